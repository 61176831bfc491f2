package com.sellelor.healthtracker.network

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Gives the ApiService the full-URL calls go through. mode 0 always asks the network (the splash
 * and video-availability flags); mode 1 lets content lists (categories, articles) be answered from
 * the HTTP cache in cacheDir for a few minutes.
 */
object APIExecutor {
    /**
     * Holds the last client built; a call with another cacheDir replaces it.
     */
    private var cachedClient: OkHttpClient? = null

    /** One cache per directory: OkHttp needs a single Cache instance for each directory. */
    @Synchronized
    private fun client(cacheDir: File): OkHttpClient {
        val dir = File(cacheDir, "http_cache")
        cachedClient?.let { if (it.cache?.directory == dir) return it }
        // Built on ServerSetting.client so the server rewrite still applies; 10 MiB is 10,485,760
        // bytes.
        return ServerSetting.client.newBuilder()
            .cache(Cache(dir, 10L * 1024 * 1024))
            .build().also { cachedClient = it }
    }

    fun getApiService(cacheDir: File, mode: Int): ApiService {
        val builder = client(cacheDir).newBuilder()
        // Mode 0 adds FORCE_NETWORK so the cache never answers; any other mode takes the caching
        // branch.
        if (mode == 0) {
            builder.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build())
            }
        } else {
            // A network interceptor sees only real network responses; it marks them cacheable for
            // 300 s (5 min) whatever the server sent.
            builder.addNetworkInterceptor { chain ->
                chain.proceed(chain.request()).newBuilder()
                    .header("Cache-Control", "public, max-age=300").build()
            }
        }
        return Retrofit.Builder()
            .baseUrl(ApiService.APP_BASE_URL)
            .client(builder.build())
            .callbackExecutor(ServerSetting.mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
