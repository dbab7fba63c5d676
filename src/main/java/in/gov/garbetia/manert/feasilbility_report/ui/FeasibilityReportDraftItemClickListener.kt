/*
 * Callback through which a drafts list reports a tapped draft row's position and stored record.
 */
package `in`.gov.garbetia.manert.feasilbility_report.ui

import `in`.gov.garbetia.manert.db.FeasibilityReportTbl

interface FeasibilityReportDraftItemClickListener {
    fun onFeasibilityReportDraftItemClickListener(position: Int, feasibilityReportTbl: FeasibilityReportTbl)
}
