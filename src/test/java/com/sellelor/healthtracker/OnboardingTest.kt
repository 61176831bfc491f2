/*
 * Drives the web onboarding, MainActivity, by launching the app and starting the activity the
 * launch asked for. It then calls the web view client's URL override with bridge URLs, as the
 * page's script would. Each test first stores English as the language, so the launch routes to
 * onboarding rather than to language choice. Results are read from the shadow web view's last
 * loaded URL, from the app preferences and from the next started intent.
 */
package com.sellelor.healthtracker

import android.os.Looper
import android.view.View
import com.sellelor.healthtracker.app.HealthTracker.Companion.appPref
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web onboarding: slides, the preference plan, skip to home, prices pushed to the page. */
@RunWith(AppRunner::class)
class OnboardingTest {
    @get:Rule
    val session = AppSession(server = false)
    /**
     * Base of the bridge URLs; the client is handed this plus a path such as onboarding/track,
     * skip/track or refresh, as if the page had navigated there.
     */
    private val bridge = "http://appbridge.example/"

    @Before
    fun languageChosen() {
        appPref.setCurrentLanguage(DataLang("en", "English"))
    }

    private fun onboarding(): MainActivity {
        Phone.launch()
        // The launch brings up the splash screen, and the intent it starts next is started by
        // hand; it must be the onboarding, or the cast fails.
        return Phone.start(Phone.nextStarted()!!) as MainActivity
    }

    /** What the page is sent, one main-looper task at a time, until the looper is idle. */
    private fun pageCalls(activity: MainActivity): List<String> {
        val web = shadowOf(activity.webView)
        val looper = shadowOf(Looper.getMainLooper())
        val calls = mutableListOf<String>()
        // Runs main-looper tasks one at a time rather than idling all at once, so every URL loaded
        // in between is seen; a URL is added only when it differs from the last one recorded, so
        // back-to-back repeats count once.
        while (!looper.isIdle) {
            looper.runOneTask()
            if (web.lastLoadedUrl != calls.lastOrNull()) calls += web.lastLoadedUrl
        }
        return calls
    }

    @Test
    fun newUserGoesThroughTheSlidesAndSkipsToHome() {
        val activity = onboarding()
        val web = shadowOf(activity.webView)
        // The start URL carries lang=en from the @Before method and ends with the onboarding flag.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.matches(Regex("file:///android_asset/onboarding/index\\.html\\?.*&lang=en&.*&onboarding")))
        val page = web.webViewClient
        page.shouldOverrideUrlLoading(activity.webView, bridge + "onboarding/track")
        // Moves the page to its third slide through the URL fragment before the skip is sent.
        activity.webView.loadUrl(web.lastLoadedUrl + "#slide3")
        page.shouldOverrideUrlLoading(activity.webView, bridge + "skip/track")

        // Both bridge calls carry track, and that value is stored as prefsPlan; the skip also
        // marks the app opened, starts HomeActivity and finishes the onboarding.
        assertEquals("track", appPref.getData("prefsPlan"))
        assertTrue(appPref.isAppOpened())
        assertEquals(HomeActivity::class.java.name, Phone.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePremiumSlideGetsThePricesFromTheStore() {
        val activity = onboarding()
        shadowOf(activity.webView).webViewClient.shouldOverrideUrlLoading(activity.webView, bridge + "refresh")
        val calls = pageCalls(activity)
        // The lifetime price is checked only by its prefix, while both subscriptions must match
        // exactly, including the price in micros (4990000 for $4.99).
        assertTrue(calls.toString(), calls.any { it.startsWith("javascript:setIAPValues('lifetime','$4.99") })
        assertTrue(calls.toString(), calls.contains("javascript:setIAPValues('monthly','$4.99',4990000)"))
        assertTrue(calls.toString(), calls.contains("javascript:setIAPValues('6month','$4.99',4990000)"))

        // a later visit sends the prices kept from the first at once (the store gives no period)
        shadowOf(activity.webView).webViewClient.shouldOverrideUrlLoading(activity.webView, bridge + "refresh")
        // No looper run is needed here: the kept prices are pushed during the refresh call itself,
        // the six-month one last.
        assertEquals("javascript:setIAPValues('6month','$4.99',4990000)", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun withoutAConnectionTheCheckInternetViewShowsUntilRetried() {
        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java))
        // A null active network makes the onboarding see no connection from the moment it starts.
        network.setActiveNetworkInfo(null)
        val activity = onboarding()
        assertEquals(View.VISIBLE, activity.binding.checkInternetText.visibility)
        assertEquals(View.GONE, activity.webView.visibility)
        // Offline, the web view is hidden and is never given a URL.
        assertEquals(null, shadowOf(activity.webView).lastLoadedUrl)
    }
}
