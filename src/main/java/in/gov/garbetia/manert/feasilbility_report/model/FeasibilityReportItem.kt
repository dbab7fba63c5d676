/*
 * Holds one feasibility report entry as Gson reads it from the server's JSON. Each property takes
 * its value from the key named in its @SerializedName, and @Expose keeps it in use when Gson is
 * set to skip unannotated fields. Every property is nullable and starts as null, so a key missing
 * from the response leaves null instead of failing. The class is Serializable so the list adapter
 * can pass a whole item to the details screen in an Intent.
 */
package `in`.gov.garbetia.manert.feasilbility_report.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.gov.garbetia.manert.delivery_verification.model.DeliveryDetails

import java.io.Serializable
import java.util.HashMap

/**
 * No equals or hashCode is defined, so two instances compare equal only when they are the same
 * object.
 */
class FeasibilityReportItem() : Serializable {
    /**
     * The adapters' diff uses this id as the row key; two items that both lack it compare as null
     * == null and count as the same row.
     */
    @SerializedName("Applicant_Orderid")
    @Expose
    var applicantOrderid: Int? = null
    @SerializedName("Applicant_name")
    @Expose
    var applicantName: String? = null
    @SerializedName("bldg_no")
    @Expose
    var bldgNo: String? = null
    @SerializedName("delivery_details")
    @Expose
    var deliveryDetails: DeliveryDetails? = null
    @SerializedName("district")
    @Expose
    var district: String? = null
    /**
     * Declared as Int, so Gson needs a JSON number or a numeric string here; any other text makes
     * parsing throw.
     */
    @SerializedName("eapplication_no")
    @Expose
    var eapplicationNo: Int? = null
    @SerializedName("encp_key")
    @Expose
    var encpKey: String? = null
    @SerializedName("feas_id")
    @Expose
    var feasId: String? = null
    @SerializedName("feasibility_type")
    @Expose
    var feasibilityType: String? = null
    @SerializedName("inst_type_id")
    @Expose
    var instTypeId: Int? = null
    @SerializedName("Inst_typename")
    @Expose
    var instTypename: String? = null
    @SerializedName("landmark")
    @Expose
    var landmark: String? = null
    @SerializedName("loc_addr1")
    @Expose
    var locAddr1: String? = null
    @SerializedName("loc_addr2")
    @Expose
    var locAddr2: String? = null
    @SerializedName("Mob_no")
    @Expose
    var mobNo: String? = null
    @SerializedName("pin")
    @Expose
    var pin: String? = null
    @SerializedName("Price")
    @Expose
    var price: String? = null
    @SerializedName("product_details")
    @Expose
    var productDetails: HashMap<String, String>? = null
    @SerializedName("Product_Id")
    @Expose
    var productId: String? = null
    @SerializedName("Product_name")
    @Expose
    var productName: String? = null
    @SerializedName("project_id")
    @Expose
    var projectId: String? = null
    @SerializedName("project_name")
    @Expose
    var projectName: String? = null
    @SerializedName("Requested_capacity")
    @Expose
    var requestedCapacity: String? = null
    @SerializedName("scheme_category")
    @Expose
    var schemeCategory: Int? = null
    @SerializedName("subvendor_mobno")
    @Expose
    var subvendorMobno: String? = null
    @SerializedName("subvendor_name")
    @Expose
    var subvendorName: String? = null
    @SerializedName("Tel_no")
    @Expose
    var telNo: String? = null
    @SerializedName("vendor_Id")
    @Expose
    var vendorId: Int? = null
    @SerializedName("vendor_name")
    @Expose
    var vendorName: String? = null
    @SerializedName("verify_user_mobno")
    @Expose
    var verifyUserMobno: String? = null
    @SerializedName("verify_user_name")
    @Expose
    var verifyUserName: String? = null
    @SerializedName("ward_no")
    @Expose
    var wardNo: String? = null
    @SerializedName("workorder_no")
    @Expose
    var workorderNo: String? = null
}
