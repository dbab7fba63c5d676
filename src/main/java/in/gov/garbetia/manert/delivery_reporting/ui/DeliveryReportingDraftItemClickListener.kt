/*
 * Callback through which a draft row reports a tap, passing its adapter position and the stored
 * draft.
 */
package `in`.gov.garbetia.manert.delivery_reporting.ui

import `in`.gov.garbetia.manert.db.FeasibilityReportTbl

interface DeliveryReportingDraftItemClickListener {

    fun onDeliveryReportingDraftItemClickListener(
        position: Int,
        feasibilityReportTbl: FeasibilityReportTbl
    )
}
