/*
 * Builds one shared Retrofit instance the first time the object is accessed. Every request passes
 * through ServerSetting's interceptor before the body-level logger, and call callbacks run on
 * ServerSetting.mainThread.
 */
package com.sellelor.healthtracker.ui.activities.stories

import com.google.gson.GsonBuilder
import com.sellelor.healthtracker.network.ServerSetting
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object APIClient {
    var retrofit: Retrofit?

    init {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(ServerSetting.interceptor)
            .addInterceptor(logging)
            .build()
        // The scalars converter is registered first, so String bodies are handled as raw text.
        // Other types fall through to the lenient Gson converter.
        retrofit = Retrofit.Builder()
            .baseUrl("https://stories.example/")

            .client(httpClient)
            .callbackExecutor(ServerSetting.mainThread)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
