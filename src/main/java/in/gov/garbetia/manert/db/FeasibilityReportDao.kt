/*
 * Room access to the feasibility_report_drafts table, where a draft is found by applicant name,
 * order id and type. LiveData queries run off the main thread and emit again whenever the table
 * changes. Suspend methods run in coroutines. Insert, delete and update block their caller, and
 * because the builder does not allow main-thread queries they must run on a background thread such
 * as ioThread.
 */
package `in`.gov.garbetia.manert.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FeasibilityReportDao {

    /**
     * A row with a new id of 0 gets a fresh generated id, while an existing id replaces the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeasibilityReportDraft(feasibilityReportTbl: FeasibilityReportTbl)

    @Query("select * from feasibility_report_drafts where type=:type")
    fun getFeasibilityReportDraft(type: String?): LiveData<List<FeasibilityReportTbl>>

    @Delete
    fun deleteFeasibilityReportDraft(feasibilityReportTbl: FeasibilityReportTbl)

    @Update
    fun updateFeasibilityReportDraft(feasibilityReportTbl: FeasibilityReportTbl)

    @Query("Delete from feasibility_report_drafts where Applicant_name=:name AND Applicant_Orderid=:applicantOrderid AND type=:type")
    suspend fun deleteFeasibilityReportDraftById(name: String?, applicantOrderid: String?, type: String?)

    /**
     * Emits null while no row matches.
     */
    @Query("select * from feasibility_report_drafts where Applicant_name=:name AND Applicant_Orderid=:applicantOrderid AND type=:type")
    fun getFeasibilityReportDraftById(name: String?, applicantOrderid: String?, type: String?): LiveData<FeasibilityReportTbl>

    /**
     * Returns 0 when no draft matches, so a result above 0 means one exists.
     */
    @Query("select count(id) from feasibility_report_drafts where Applicant_name=:name AND Applicant_Orderid=:applicantOrderid AND type=:type")
    suspend fun hasFeasibilityReportDraftById(name: String?, applicantOrderid: String?, type: String?): Int
}
