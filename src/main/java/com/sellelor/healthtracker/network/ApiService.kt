/*
 * Declares Retrofit GET endpoints that return raw Gson JSON trees, wrapped either in RxJava Single
 * or in Retrofit Call. getMainApiData is the only endpoint with a relative path resolved against
 * the Retrofit base URL. All the others take @Url, so callers pass the complete address.
 */
package com.sellelor.healthtracker.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    companion object{
        const val APP_BASE_URL = "https://app-api.example/app/"
        const val GET_MAIN_API_DATA = "wellnessAPI.php"
    }

    /**
     * The path is resolved against whatever base URL built the Retrofit instance, and each
     * argument becomes one query parameter. For example, the call yields
     * wellnessAPI.php?appname=A&lang=L&diet=D&shrink=S&superShrink=X.
     */
    @GET(GET_MAIN_API_DATA)
    fun getMainApiData(
        @Query("appname") appname: String,
        @Query("lang") lang: String,
        @Query("diet") diet: String,
        @Query("shrink") shrink: String,
        @Query("superShrink") superShrink: String
    ): Single<Response<JsonObject>>

    @GET
    fun getMainHomeData(
        @Url url: String
    ): Single<Response<JsonObject>>

    @GET
    fun getDataArray(
        @Url url: String
    ): Call<JsonArray>

    @GET
    fun  getDataArrayFromUrl(@Url fullUrl: String?): Call<JsonArray>

    @GET
    fun  getDataObject(@Url fullUrl: String?): Call<JsonObject>

    @GET
    fun  getDataFromUrl(@Url fullUrl: String?): Call<JsonObject>

    @GET
    fun getStoriesData(
        @Url url: String
    ): Call<JsonObject>


}
