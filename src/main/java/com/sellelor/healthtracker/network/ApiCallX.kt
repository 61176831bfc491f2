/*
 * Sends HTTP GET requests through Retrofit to several fixed endpoints and delivers the parsed
 * results through caller callbacks or stored preferences. Each method builds a full URL string,
 * often ending with the query string from BaseValues.append_UrlParameters(). It then enqueues the
 * call asynchronously, so results arrive later in the Callback methods rather than as return
 * values. Responses arrive as Gson JsonArray or JsonObject trees and become model lists through a
 * TypeToken or toObjectListRaw. The methods share the application context, for the package name
 * and cache directory, and the HealthTracker.appPref store, which the splash and videos checks
 * write to.
 */
package com.sellelor.healthtracker.network

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.Category
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.repo.ApiPrefCache
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * The context supplies the package name embedded in several URLs and the cache directory passed to
 * APIExecutor.getApiService.
 */
class ApiCallX(
    var applicationContext: Context
) {
    var gson: Gson = Gson()


    /**
     * Fetches categories and saves them through ApiPrefCache instead of returning them, so nothing
     * reaches the caller. A null body or a failed request leaves the stored categories untouched.
     */
    fun getCategories() {
        // A new Retrofit instance is built on every call, with callbacks delivered on
        // ServerSetting.mainThread. The base URL matters only for relative paths, and the absolute
        // query passed to getDataArray replaces it.
        val retrofit =
            Retrofit.Builder().baseUrl("https://recipes-api.example/").client(ServerSetting.client).callbackExecutor(ServerSetting.mainThread).addConverterFactory(
                GsonConverterFactory.create()
            ).build()


        // The package name is the last path segment. For example, package "a.b" gives
        // .../videos_api/cdn/a.b.
        val query = "https://videos.example/videos_api/cdn/${applicationContext.packageName}"
        val apiService: ApiService =
            retrofit.create(ApiService::class.java)
        val call: Call<JsonArray> = apiService.getDataArray(query)
        call.enqueue(object : Callback<JsonArray> {
            override fun onResponse(
                call: Call<JsonArray>,
                response: Response<JsonArray>
            ) {
                // Only a non-null body is parsed. An error status normally has a null body and so
                // skips the save.
                if (response.body() != null) {
                    val gson = Gson()
                    // The TypeToken keeps the generic element type that erasure would drop, so
                    // Gson builds Category objects instead of maps. Gson turns a List type into an
                    // ArrayList, which the declared type below depends on.
                    val t: Type = object : TypeToken<List<Category?>?>() {}.getType()
                    val clist: ArrayList<Category> =
                        gson.fromJson(response.body(), t)
                    ApiPrefCache(applicationContext).saveCategories(clist)
                }
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {

            }
        })


    }


    /**
     * Asks the splash endpoint for a showAds flag and passes it to callback. A non-success status
     * or a network failure reports false and does not change the stored flag.
     */
    fun getSplashData(callback: (Boolean) -> Unit) {
        val query = "https://splash.example/splash.php?${
            BaseValues(
                applicationContext
            ).append_UrlParameters()
        }"

        // getDataFromUrl takes the complete URL, so no base-URL path is prepended.
        val call: Call<JsonObject> = APIExecutor.getApiService(applicationContext.cacheDir, 0).getDataFromUrl(query)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                Log.e("getSplashData",response.body().toString())
                if (response.isSuccessful) {
                    val jobj = response.body()
                    // The flag is stored under "showAds" before the callback runs, so code
                    // reacting to the callback can already read the saved value.
                    val showAds = jobj!!["showAds"].asBoolean
                     HealthTracker.appPref.putBoolean("showAds",showAds)
                    Log.e("showadsfromsplash",showAds.toString())
                    callback.invoke(showAds)
                }else{
                    callback.invoke(false)
                }

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e("getSplashData",t.message.toString())
                Log.e("getSplashData",t.message.toString())
                callback.invoke(false)
            }
        })


    }

    /**
     * Decides whether the videos page is shown. A successful non-empty array stores
     * showVideosPage=true and reports true. An empty array or a network failure stores false. A
     * non-success status reports false but keeps the stored flag.
     */
    fun isVideosAvailable(callback:(Boolean)->Unit){

        val query = "https://app-api.example/app/iOS/videoSeries.php?${
            BaseValues(
                applicationContext
            ).append_UrlParameters()
        }"

        Log.e("isVideosAvailable",query)

        val call: Call<JsonArray> = APIExecutor.getApiService(applicationContext.cacheDir, 0).getDataArrayFromUrl(query)
        call.enqueue(object : Callback<JsonArray> {
            override fun onResponse(
                call: Call<JsonArray>,
                response: Response<JsonArray>
            ) {
                Log.e("isVideosAvailable",response.body().toString())
                if (response.isSuccessful) {
                    Log.e("isVideosAvailable","success ${response.code()}")
                   // size is the element count. For example, a body holding two objects gives 2
                   // and takes the true branch, while [] gives 0 and takes the false branch.
                   val size =  response.body()?.asJsonArray?.size()
                    if(size!!>0){
                        Log.e("isVideosAvailable","success has items")
                        HealthTracker.appPref.putBoolean("showVideosPage",true)
                        callback.invoke(true)
                    }else{
                        Log.e("isVideosAvailable","empty array")
                        HealthTracker.appPref.putBoolean("showVideosPage",false)
                        callback.invoke(false)
                    }
                }else{
                    Log.e("isVideosAvailable","false here")
                    callback.invoke(false)
                }

            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                Log.e("isVideosAvailable",t.message.toString())
                Log.e("isVideosAvailable",t.message.toString())
                HealthTracker.appPref.putBoolean("showVideosPage",false)
                callback.invoke(false)
            }
        })


    }


    /**
     * Loads video categories for the language saved under "lang" and passes the parsed list to
     * callback, or null on a non-success status or failure. Unlike getCategories, nothing is
     * cached here.
     */
    fun getVideoCategories(callback: (ArrayList<Category>?)->Unit) {


        // The stored language is appended as is. For example, a stored "en" gives ...?lang=en.
        val query = "https://videos.example/videos_api/cdn/${applicationContext.packageName}?lang=" + HealthTracker.appPref.getData(
            "lang")
        val call: Call<JsonArray> = APIExecutor.getApiService(applicationContext.cacheDir, 1)
            .getDataArray(query)
        call.enqueue(object : Callback<JsonArray> {
            override fun onResponse(
                call: Call<JsonArray>,
                response: Response<JsonArray>
            ) {
                Log.e("lsakdjshd",response.raw().request.url.toString())
                Log.e("lsakdjshd",response.body().toString())
                Log.e("lsakdjshd",response.code().toString())
                if(response.isSuccessful){
                    val data = response.body()!!
                    // toObjectListRaw returns an empty list when parsing throws, so a malformed
                    // array reaches callback as an empty list rather than null.
                    val clist: ArrayList<Category> = data.toObjectListRaw()
                    callback.invoke(clist)
                }
                else{
                    callback.invoke(null)
               }

            }


            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                Log.e("",t.message.toString())
                Log.e("lsakdjsd", "size-> " + t.message)
                callback.invoke(null)
            }
        })


    }

    /**
     * Fetches info articles. callback receives either a non-empty list or null, and null covers a
     * non-success status, a missing "articles" key, an empty or unparseable array, and network
     * failure.
     */
    fun getArticles(callback:(ArrayList<InfoArticle>?)->Unit
    ) {

        Log.e("kjdfsasa","empty")
        val baseValues = BaseValues(applicationContext)
       val packagename = applicationContext.packageName


        // Unlike the other methods, this parameter string goes straight after appname=<package>,
        // and no separator is added here.
        var url = baseValues.append_UrlParameters()

        // Only an exact true premium flag adds the extras. For example, parameters P become
        // P&data=1&datanew=1, and a false or null flag leaves P unchanged.
        url = if (HealthTracker.appPref.isUserHasPremium == true) {
            url + "&data=1&datanew=1"
        } else {
            url
        }
        Log.e("dsfjhdf1",baseValues.urlParameters.toString())
        Log.e("dsfjhdf2",baseValues.append_UrlParameters())

        // The package name is sent as appname twice, once before the parameter string and once at
        // the end.
        val query = "https://articles.example/loopy/loopydata.php?ajax&appname=${packagename}${url}" + "&appname=${packagename}"

        Log.e("lsakdjdshwd",query)
        val call: Call<JsonObject> = APIExecutor.getApiService(applicationContext.cacheDir, 1)
            .getDataObject(query)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                Log.e("lsakdjdshwd",response.raw().request.url.toString())
                Log.e("lsakdjdshwd",response.body().toString())
                Log.e("lsakdjdshwd",response.code().toString())
                if(response.isSuccessful){
                    val data = response.body()
                    // A null body or a missing "articles" key makes jArray null, which is reported
                    // as null below.
                    val jArray = data?.get("articles")?.asJsonArray
                    if(jArray!=null){
                        val articleslist: ArrayList<InfoArticle> = jArray.toObjectListRaw()
                        // An empty list, including one produced by a parse error in
                        // toObjectListRaw, is reported as null, so callers handle a single "no
                        // data" case.
                        if(articleslist.isNotEmpty())
                            callback.invoke(articleslist)
                        else
                            callback.invoke(null)
                    }else
                        callback.invoke(null)

                }
                else{
                    callback.invoke(null)
                }

            }


            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e("",t.message.toString())
                Log.e("lsakdjdshwd", "size-> " + t.message)
                callback.invoke(null)
            }
        })


    }


}
