/*
 * Both public methods go through getIds, which builds the query URL and enqueues an asynchronous
 * Retrofit call. It passes the JSON body to a Gson conversion into the requested data class.
 * Nothing is returned; results arrive only through the callback, and nothing arrives at all when
 * the call fails.
 */
package com.sellelor.healthtracker.utils.iapads

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sellelor.healthtracker.network.APIExecutor
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the store product ids that the ad-removal and one-time offers sell, through the service
 * ApiCallX uses. Only a successful answer reaches the callback, so ids saved earlier stay on a
 * failure.
 */
class ApiCallsHelper(val applicationContext: Context) {

    /**
     * Gson fills fields by JSON key name. If the "removeAds" key is missing, the field is left
     * null even though its Kotlin type is non-null.
     */
    data class PremIAPsData(val removeAds: String)

    data class PremIAPsDataIntro(val sixMonth: String)

    fun getIapIds(callback: (PremIAPsData) -> Unit) {
        getIds { callback(Gson().fromJson(it, PremIAPsData::class.java)) }
    }

    fun getIntroductoryIapIds(callback: (PremIAPsDataIntro) -> Unit) {
        getIds { callback(Gson().fromJson(it, PremIAPsDataIntro::class.java)) }
    }

    private fun getIds(onIds: (JsonObject) -> Unit) {
        // append_UrlParameters begins with "&", so the URL reads "iapIds.php?&email=...", with an
        // empty first parameter.
        val query = "https://app-api.example/app/iOS/iapIds.php?${
            BaseValues(
                applicationContext
            ).append_UrlParameters()
        }"
        val call: Call<JsonObject> =
            APIExecutor.getApiService(applicationContext.cacheDir, 0).getDataObject(query)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                // A non-2xx status or an empty body is dropped silently; only transport failures
                // reach the log.
                if (response.isSuccessful && body != null) {
                    onIds(body)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // t.message can be null, in which case the log line reads "null".
                Log.e("ApiCallsHelper", t.message.toString())
            }
        })
    }
}
