/*
 * Gson maps the reply's "data" array to survey records and "status" to a string; data stays null
 * when that key is absent.
 */
package `in`.gov.garbetia.manert.installation_survey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InstallationSurveyResponse : Serializable{
    @SerializedName("data")
    @Expose
    var data : List<InstallationSurveyDataProvider>? = null

    @SerializedName("status")
    @Expose
    var status: String = ""
}
