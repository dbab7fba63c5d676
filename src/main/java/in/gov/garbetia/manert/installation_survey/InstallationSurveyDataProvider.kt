/*
 * Holds one installation survey record as mutable properties that default to zero and empty
 * strings. It is Serializable so that a record can travel as an Intent extra to the applicant
 * details screen.
 */
package `in`.gov.garbetia.manert.installation_survey

import java.io.Serializable

class InstallationSurveyDataProvider : Serializable {
    /**
     * The list adapter's diff callback treats two records as the same row only when their order_id
     * values match, so each record needs its own value.
     */
    var order_id: Int = 0
    var inst_type_sm: String = ""
    var applicant_name: String = ""
    var application_num: String = ""
    var reg_num: String = ""
    var work_order_num: String = ""
    var address1: String = ""
    var address2: String = ""
    var ward_num: String = ""
    var building_num: String = ""
    var district: String = ""
    var landmark: String = ""
    var pin: String = ""
    var vendor_name: String = ""
    var product_name: String = ""
    var program_name: String = ""
    var program_config_name: String = ""
    var product_params: String = ""
    var tel_no: String = ""
    var mob_no: String = ""
    var inst_type_id: String = ""
    var inst_typename: String = ""
    var vendor_Id: String = ""
    var product_Id: String = ""
    var price: String = ""
    var prog_Id: String = ""
    var prog_Config_Id: String = ""
    var subvendor_name: String = ""
    var subvendor_mobno: String = ""
    var requested_capacity: String = ""
    var units: String = ""
    var latitude: String = ""
    var longitude: String = ""
}
