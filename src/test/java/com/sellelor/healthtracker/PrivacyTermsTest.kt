/*
 * Sends the onboarding bridge its privacy and terms URLs and checks that each starts
 * PrivacyAndTerms, with its web view on the matching page under pages. shownPage takes the next
 * started intent, so each call must follow the bridge call that started it.
 */
package com.sellelor.healthtracker

import com.sellelor.healthtracker.app.HealthTracker.Companion.appPref
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.onboarding.v1.PrivacyAndTerms
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The privacy policy and terms of use pages (the one-time offer's links: PremiumPromptsTest). */
@RunWith(AppRunner::class)
class PrivacyTermsTest {
    @get:Rule
    val session = AppSession(server = false)
    private val pages = "https://healthapp.example/wellness/"

    /** Starts the page the app asked for and returns the URL its web view loaded. */
    private fun shownPage(): String? {
        val intent = Phone.nextStarted()!!
        assertEquals(PrivacyAndTerms::class.java.name, intent.component!!.className)
        // Starting the activity is what makes it load its page; the URL is read from the shadow of
        // its web view.
        return shadowOf((Phone.start(intent) as PrivacyAndTerms).binding.privacyandtermsWebview).lastLoadedUrl
    }

    @Test
    fun theOnboardingLinksShowThePrivacyPolicyAndTheTerms() {
        appPref.setCurrentLanguage(DataLang("en", "English"))
        Phone.launch()
        val onboarding = Phone.start(Phone.nextStarted()!!) as MainActivity
        val page = shadowOf(onboarding.webView).webViewClient

        page.shouldOverrideUrlLoading(onboarding.webView, "http://appbridge.example/privacy")
        // The app name is appended unencoded, space included.
        assertEquals(pages + "privacy.php?appname=Health Tracker", shownPage())
        page.shouldOverrideUrlLoading(onboarding.webView, "http://appbridge.example/terms")
        assertEquals(pages + "terms.php?appname=Health Tracker", shownPage())
    }
}
