/*
 * Retrofit interface for the server endpoints, with paths relative to the base URL given to the
 * Retrofit client. Each GET puts a phone number, or a phone number and an OTP, into the URL path.
 * Each multipart POST sends a list of file parts plus one named text part. Calls go out only when
 * executed or enqueued, and every method except getInstallationSurvey parses its reply as
 * FeasibilityReportListResponse.
 */
package `in`.gov.garbetia.manert.api

import `in`.gov.garbetia.manert.feasilbility_report.model.FeasibilityReportListResponse
import `in`.gov.garbetia.manert.installation_survey.InstallationSurveyResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface APIService {

    /**
     * Retrofit URL-encodes the path value and rejects a null value when it builds the request.
     */
    @GET("manertlogin/{phone}")
    fun getOTP(@Path("phone") phone: String?): Call<FeasibilityReportListResponse>

    @GET("manertverifyotp/{phoneno}/{otp}")
    fun verifyOTP(@Path("phoneno") phoneno: String?, @Path("otp") otp: String?): Call<FeasibilityReportListResponse>

    @GET("apifeasibilityanalysis/{phone}")
    fun getFeasibilityAnalysisList(@Path("phone") phone: String?): Call<FeasibilityReportListResponse>

    /**
     * Each list element goes out as its own part and carries its own name, while the RequestBody
     * is sent under the name vend_feas_reslt.
     */
    @Multipart
    @POST("uploadfeasimage")
    fun uploadFeasibilityAnalysisData(@Part file: List<MultipartBody.Part?>?, @Part("vend_feas_reslt") vend_feas_reslt: RequestBody?): Call<FeasibilityReportListResponse>

    @GET("apiInstallationData/{phone}")
    fun getInstallationSurvey(@Path("phone") phone: String?): Call<InstallationSurveyResponse>

    @GET("apideliveryreporting/{phone}")
    fun getDeliveryReporting(@Path("phone") phone: String?): Call<FeasibilityReportListResponse>

    @Multipart
    @POST("deliverydetailsupdate")
    fun uploadDeliveryReportData(@Part file: List<MultipartBody.Part?>?, @Part("delivery_reporting_data") delivery_reporting_data: RequestBody?): Call<FeasibilityReportListResponse>

    @GET("apideliveryverification/{phone}")
    fun getDeliveryVerification(@Path("phone") phone: String?): Call<FeasibilityReportListResponse>

    @Multipart
    @POST("deliveryverificationupdate")
    fun uploadDeliveryVerificationData(@Part file: List<MultipartBody.Part?>?, @Part("delivery_verify_data") delivery_verify_data: RequestBody?): Call<FeasibilityReportListResponse>

}
