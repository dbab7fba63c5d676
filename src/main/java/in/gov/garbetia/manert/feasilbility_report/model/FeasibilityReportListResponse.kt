/*
 * Gson wrapper for the report list reply: data stays null when its key is absent, and status
 * starts as a non-null string.
 */
package `in`.gov.garbetia.manert.feasilbility_report.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeasibilityReportListResponse() : Serializable {

    @SerializedName("data")
    @Expose
    var data: List<FeasibilityReportItem>? = null
    @SerializedName("status")
    @Expose
    var status: String = ""

}
