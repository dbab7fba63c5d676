package `in`.gov.garbetia.manert.api

object ApiUtils {
    const val BASE_URL = "https://api.solarportal.example/public/index.php/api/"

    /**
     * Every call creates the service again; keep the result when making several calls.
     */
    fun getAPIService(): APIService =
        RetrofitClient.getClient(BASE_URL).create(APIService::class.java)
}
