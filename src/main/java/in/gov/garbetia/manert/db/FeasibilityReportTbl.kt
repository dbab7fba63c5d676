/*
 * Room entity and Gson model for one saved draft, stored in feasibility_report_drafts. The same
 * field names serve as both column names and JSON keys. Serializable lets a draft be put into an
 * Intent or Bundle.
 */
package `in`.gov.garbetia.manert.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "feasibility_report_drafts")
class FeasibilityReportTbl : Serializable {
    /**
     * Holding 0 lets Room generate the key on insert, and id has no Expose, so Gson skips it when
     * Expose filtering is enabled.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    /**
     * Without ColumnInfo the column is named "type", and the empty default keeps it non-null for
     * the DAO's type filters.
     */
    @Expose
    @SerializedName("type")
    var type: String = ""

    @Expose
    @SerializedName("Applicant_Orderid")
    @ColumnInfo(name = "Applicant_Orderid")
    var applicantOrderid: Int? = null

    @Expose
    @SerializedName("Applicant_name")
    @ColumnInfo(name = "Applicant_name")
    var applicantName: String? = null

    @Expose
    @SerializedName("image1")
    @ColumnInfo(name = "image1")
    var image1: String? = null

    @Expose
    @SerializedName("image2")
    @ColumnInfo(name = "image2")
    var image2: String? = null

    @Expose
    @SerializedName("image3")
    @ColumnInfo(name = "image3")
    var image3: String? = null

    @Expose
    @SerializedName("data")
    @ColumnInfo(name = "data")
    var data: String?=null

    @Expose
    @SerializedName("eapplication_no")
    @ColumnInfo(name = "eapplication_no")
    var eapplicationNo: Int? = null

    @Expose
    @SerializedName("district")
    @ColumnInfo(name = "district")
    var district: String? = null
}
