/*
 * Sets up the locale and the layout, then passes itself and its WebView to
 * WebPageActivity.showPage. That method picks the page from the "url" extra first, then
 * "termsofuse", and otherwise the privacy policy.
 */
package com.sellelor.healthtracker.ui.onboarding.v1

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.healthtracker.databinding.ActivityPrivacyAndTermsBinding
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.iapads.WebPageActivity

/**
 * The privacy policy ("privacy" extra) or the terms of use ("termsofuse" extra), shown as
 * WebPageActivity shows them.
 */
class PrivacyAndTerms : AppCompatActivity() {
    lateinit var binding: ActivityPrivacyAndTermsBinding

    override fun attachBaseContext(newBase: Context) {
        // The saved language is applied before any resource is read, so the app name in the page
        // URL comes in that language.
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityPrivacyAndTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // showPage reads this activity's intent, so the caller's extras decide which page loads.
        WebPageActivity.showPage(this, binding.privacyandtermsWebview)
    }
}
