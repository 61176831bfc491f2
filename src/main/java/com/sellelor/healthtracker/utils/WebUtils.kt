/*
 * Configures a WebView for full web pages: JavaScript, DOM storage, wide viewport and multiple
 * windows are enabled, media may play without a user gesture, text zoom is fixed at 100 percent,
 * and drawing uses a hardware layer.
 */
package com.sellelor.healthtracker.utils

import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

fun setWebSettings(webView: WebView) {
    webView.settings.apply {
        javaScriptEnabled = true
        setSupportMultipleWindows(true)
        useWideViewPort = true
        allowContentAccess = true
        domStorageEnabled = true
        mediaPlaybackRequiresUserGesture = false
        cacheMode = WebSettings.LOAD_DEFAULT
        textZoom = 100
        setSupportMultipleWindows(true)
        // Pages loaded over https may not load http resources.
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    try {
        // forceDark exists from API 29 (Q), so older devices skip this step and keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.settings.forceDark = WebSettings.FORCE_DARK_OFF
        }
    } catch (e : Exception) {}
}
