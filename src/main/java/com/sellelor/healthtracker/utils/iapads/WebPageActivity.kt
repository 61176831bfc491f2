package com.sellelor.healthtracker.utils.iapads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.ActivityWebPageBinding
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.setWebSettings

/**
 * Shows the page its intent names: the "url" extra as given, or with a "privacy" or "termsofuse"
 * extra the privacy policy or terms of use for this app.
 */
class WebPageActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebPageBinding

    companion object {
        /**
         * Also shows PrivacyAndTerms' page, whose intents carry the same extras.
         */
        fun showPage(activity: Activity, webView: WebView) {
            val appName = activity.resources.getString(R.string.app_name)
            // "url" wins over both extras, and "termsofuse" over the privacy page, which is the
            // default.
            val url = activity.intent.getStringExtra("url")
                ?: if (activity.intent.hasExtra("termsofuse")) {
                    "https://healthapp.example/wellness/terms.php?appname=$appName"
                } else {
                    "https://healthapp.example/wellness/privacy.php?appname=$appName"
                }
            // Settings are applied before loadUrl so the first load uses them.
            setWebSettings(webView)
            // Links open in this WebView rather than in a browser.
            webView.webViewClient = WebViewClient()
            webView.loadUrl(url)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityWebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showPage(this, binding.webview)
    }
}
