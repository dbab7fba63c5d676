/*
 * Thin layer that passes each call straight to the DAO with no caching or threading of its own.
 * The two LiveData getters take non-null strings even though the DAO accepts null. The delete and
 * count methods keep nullable parameters and stay suspend.
 */
package `in`.gov.garbetia.manert.db

import androidx.lifecycle.LiveData

internal class FeasibilityReportRepository(val feasibilityReportDao: FeasibilityReportDao) {

    /**
     * Runs a blocking insert on the caller's thread, so it must not be called from the main
     * thread.
     */
    fun insertFeasibilityReportDraft(feasibilityReportTbl: FeasibilityReportTbl) {
        feasibilityReportDao.insertFeasibilityReportDraft(feasibilityReportTbl)
    }

    fun getFeasibilityReportDraft(type: String): LiveData<List<FeasibilityReportTbl>> {
        return feasibilityReportDao.getFeasibilityReportDraft(type)
    }

    suspend fun deleteFeasibilityReportDraftById(name: String?, applicantOrderid: String?, type: String?) {
        feasibilityReportDao.deleteFeasibilityReportDraftById(name, applicantOrderid, type)
    }

    fun getFeasibilityReportDraftById(name: String, applicantOrderid: String, type: String): LiveData<FeasibilityReportTbl> {
        return feasibilityReportDao.getFeasibilityReportDraftById(name, applicantOrderid, type)
    }

    suspend fun hasFeasibilityReportDraftById(name: String?, applicantOrderid: String?, type: String?): Int {
        return feasibilityReportDao.hasFeasibilityReportDraftById(name, applicantOrderid, type)
    }
}
