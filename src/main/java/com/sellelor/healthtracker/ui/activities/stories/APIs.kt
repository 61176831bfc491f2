/*
 * Retrofit interface for the stories endpoint. Both methods call the same path with the same page,
 * type, appname and lang queries and differ only in whether Base may be null. Retrofit leaves out
 * query parameters passed as null.
 */
package com.sellelor.healthtracker.ui.activities.stories

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class APIs {
    interface Story {

        @GET("/story-console/get-stories-api.php")
        fun getStories(
            @Query("page") page: String?,
            @Query("type") type: String?,
            @Query("appname") appname: String?,
            @Query("lang") lang: String?
        ): Call<Base>?

        @GET("/story-console/get-stories-api.php")
        fun getStoryCards(
            @Query("page") page: String?,
            @Query("type") type: String?,
            @Query("appname") appname: String?,
            @Query("lang") lang: String?
        ): Call<Base?>?
    }
}
