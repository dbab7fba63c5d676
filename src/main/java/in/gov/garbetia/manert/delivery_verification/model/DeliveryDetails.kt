/*
 * Holds the equipment details of one delivery (inverter and module make, model, count and watt
 * rating, plus mms_type) as nullable strings that Gson maps to and from the snake_case JSON keys.
 * Being Serializable, an instance can be passed whole, for example through a Bundle.
 */
package `in`.gov.garbetia.manert.delivery_verification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DeliveryDetails : Serializable {
    @SerializedName("inverter_make")
    @Expose
    var inverterMake: String? = null

    @SerializedName("inverter_model")
    @Expose
    var inverterModel: String? = null

    /**
     * Counts and ratings are kept as strings, so any number parsing falls to callers, and a key
     * absent from the JSON leaves its field null.
     */
    @SerializedName("inverter_nos")
    @Expose
    var inverterNos: String? = null

    @SerializedName("inverter_watt_rating")
    @Expose
    var inverterWattRating: String? = null

    @SerializedName("mms_type")
    @Expose
    var mmsType: String? = null

    @SerializedName("module_make")
    @Expose
    var moduleMake: String? = null

    @SerializedName("module_model")
    @Expose
    var moduleModel: String? = null

    @SerializedName("module_nos")
    @Expose
    var moduleNos: String? = null

    @SerializedName("module_watt_rating")
    @Expose
    var moduleWattRating: String? = null

}
