package `in`.gov.garbetia.manert.api

import android.os.Handler
import android.os.Looper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private var retrofit: Retrofit? = null

    /**
     * The models are read through @SerializedName, hence Gson. Callbacks run on the main thread,
     * as Retrofit does by itself only on Dalvik, since the screens update views in them. The system
     * property manert.api.url, when set, replaces baseUrl, so that a run or test talks to a server
     * on this machine.
     */
    @Synchronized
    fun getClient(baseUrl: String): Retrofit {
        val url = System.getProperty("manert.api.url") ?: baseUrl
        if (retrofit?.baseUrl()?.toString() != url) {
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        }
        return retrofit!!
    }
}
