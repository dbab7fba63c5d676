/*
 * Gives screens access to feasibility report drafts saved in the local database. The DAO from
 * AppDatabase is wrapped in one FeasibilityReportRepository per ViewModel, and every method
 * forwards to it. Queries return LiveData to observe, while insert, the existence check and delete
 * are suspend calls.
 */
package `in`.gov.garbetia.manert.feasilbility_report.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import `in`.gov.garbetia.manert.db.AppDatabase
import `in`.gov.garbetia.manert.db.FeasibilityReportDao
import `in`.gov.garbetia.manert.db.FeasibilityReportRepository
import `in`.gov.garbetia.manert.db.FeasibilityReportTbl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeasibilityReportViewModel(application: Application) : AndroidViewModel(application) {
    private val feasibilityReportDao: FeasibilityReportDao = AppDatabase.get(application).feasibilityReportDao()
    private val feasibilityReportRepository: FeasibilityReportRepository = FeasibilityReportRepository(feasibilityReportDao)

    suspend fun insertFeasibilityReportDraft(feasibilityReportTbl: FeasibilityReportTbl) {
        // withContext moves the insert onto the IO dispatcher and suspends the caller until it
        // finishes.
        withContext(Dispatchers.IO) { feasibilityReportRepository.insertFeasibilityReportDraft(feasibilityReportTbl) }
    }

    fun getFeasibilityReportDraft(type: String): LiveData<List<FeasibilityReportTbl>> {
        return feasibilityReportRepository.getFeasibilityReportDraft(type)
    }

    fun getFeasibilityReportDraftById(name: String, applicantOrderid: String, type: String): LiveData<FeasibilityReportTbl> {
        return feasibilityReportRepository.getFeasibilityReportDraftById(name, applicantOrderid, type)
    }

    suspend fun hasFeasibilityReportDraftById(name: String?, applicantOrderid: String?, type: String?): Int {
        // Unlike insert, this call and the delete below switch no dispatcher here, so they run on
        // whatever thread the repository uses.
        return feasibilityReportRepository.hasFeasibilityReportDraftById(name, applicantOrderid, type)
    }

    suspend fun deleteFeasibilityReportDraftById(name: String?, applicantOrderid: String?, type: String?) {
        feasibilityReportRepository.deleteFeasibilityReportDraftById(name, applicantOrderid, type)
    }
}
