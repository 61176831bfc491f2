package com.sellelor.healthtracker.ui.onboarding.v1

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.healthtracker.databinding.ActivityMainBinding
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.isOnline
import com.sellelor.healthtracker.utils.setWebSettings

/**
 * Shows the bundled onboarding page, whose bridge links BrowserData handles. The "changePrefs"
 * extra (from settings) opens its preference slide, "fromCardView" (a premium button) its premium
 * slide, #slide6; otherwise it starts at the first slide.
 */
open class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    /**
     * Public, since GetPremium calls the page's handleSkip through it after a cancelled purchase.
     */
    lateinit var webView: WebView

    companion object {
        const val ONBOARDING_URL = "file:///android_asset/onboarding/index.html"
    }

    /**
     * Wraps the base context so the page and views use the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        // Subclasses replace showPage. Whatever they do must set webView, which loadPage uses.
        showPage()
    }

    open fun showPage() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webView = binding.webView
        // Retry runs the connection check again and loads only when online.
        binding.checkInternetButton.setOnClickListener {
            loadOnboarding()
        }
        loadOnboarding()
    }

    /**
     * Without a connection the check-internet text and its retry button show instead of the page.
     */
    fun loadOnboarding() {
        if (isOnline()) {
            binding.checkInternetText.visibility = View.GONE
            binding.checkInternetButton.visibility = View.GONE
            webView.visibility = View.VISIBLE
            // The page's slide links turn the URL into "...&onboarding#slideN", which BrowserData
            // looks for on slide 3.
            var url = ONBOARDING_URL + BaseValues(this).getUrlParameters() + "&onboarding"
            // changePrefs is checked first, so with both extras the preference slide wins, for
            // example "...index.html?email=...&onboarding&changePrefs#slide2".
            if (intent.hasExtra("changePrefs")) {
                url += "&changePrefs#slide2"
            } else if (intent.hasExtra("fromCardView")) {
                url += "#slide6"
            }
            loadPage(url)
        } else {
            webView.visibility = View.GONE
            binding.checkInternetText.visibility = View.VISIBLE
            binding.checkInternetButton.visibility = View.VISIBLE
        }
    }

    fun loadPage(url: String) {
        // Each load sets new web settings and a new BrowserData reading "prefs.xml".
        setWebSettings(webView)
        webView.webViewClient =
            BrowserData(this, this, getSharedPreferences("prefs.xml", MODE_PRIVATE))
        webView.loadUrl(url)
    }
}
