package com.sellelor.healthtracker.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.Executor

/**
 * The one place that reads the "healthtracker.server" JVM system property (e.g.
 * "http://127.0.0.1:8080"). When it is set, every request of the app's HTTP clients goes to that
 * server with its path and query kept; when it is unset, the URLs stay exactly as written.
 */
object ServerSetting {
    const val PROPERTY = "healthtracker.server"

    /**
     * Reads the property on each request, so setting or clearing it applies from the next call; an
     * empty value counts as unset.
     */
    val interceptor = Interceptor { chain ->
        val server = System.getProperty(PROPERTY)
        val request = chain.request()
        if (server.isNullOrEmpty()) {
            chain.proceed(request)
        } else {
            // Only scheme, host and port are taken from the property, and any path in it is
            // dropped; a request for /v1/items?page=2 keeps that path and query. A malformed value
            // makes toHttpUrl throw.
            val target = server.toHttpUrl()
            val url = request.url.newBuilder()
                .scheme(target.scheme).host(target.host).port(target.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /** The client given to each Retrofit builder. */
    val client: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(interceptor).build() }

    /**
     * Retrofit's callbacks run on the main thread, as Retrofit does by itself on a phone; named
     * here because on a plain JVM Retrofit would call back on OkHttp's threads.
     */
    val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }
}

/** Glide, which the manifest gives this module, fetches the app's images through [ServerSetting.client]. */
@Suppress("DEPRECATION")
class ServerGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replaces Glide's default URL loader, so image loads also pass through the rewrite.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(ServerSetting.client))
    }
}
