/*
 * Opens the home screen, switches to its settings tab and taps each row, checking the intent that
 * each tap starts. Preferences and premium go to the onboarding, tell-a-friend and rate go to a
 * share chooser and the store page, terms and privacy go to PrivacyAndTerms, and language goes to
 * LanguageActivity. The tap helper expects every row to start something. Afterwards the intents
 * that name an activity are started, and the premium one is driven through a page-finished
 * callback so the store prices reach its page.
 */
package com.sellelor.healthtracker

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.onboarding.v1.PrivacyAndTerms
import com.sellelor.healthtracker.ui.onboarding.v1.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings tab of the home screen and where each of its rows leads. */
@RunWith(AppRunner::class)
class SettingsTest {
    @get:Rule
    val session = AppSession(server = false)

    private fun settingsTab(): HomeActivity {
        val home = openHome()
        // Drains the intents the home screen started by itself, so each later nextStarted belongs
        // to a tap.
        while (Phone.nextStarted() != null) Unit // what the home screen itself opened
        home.findViewById<View>(R.id.item_settings).performClick()
        // Gives the tab switch 500 ms before the rows are looked up.
        Phone.settle(500)
        return home
    }

    private fun HomeActivity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        return Phone.nextStarted()!!
    }

    @Test
    fun eachSettingsRowLeadsWhereItSays() {
        val home = settingsTab()
        assertTrue(home.findViewById<View>(R.id.premiumCard).isShown)
        assertEquals("Log in", home.findViewById<TextView>(R.id.textLoginLogout).text.toString())
        assertEquals("Version 1.0.43", home.findViewById<TextView>(R.id.tvAppVersion).text.toString())

        val prefs = home.tap(R.id.clickChangePref)
        assertEquals(MainActivity::class.java.name, prefs.component!!.className)
        assertEquals("changePrefs", prefs.getStringExtra("changePrefs"))

        // premiumFromSettings is set true before the tap and must be false after it, so the
        // premium row clears it.
        HealthTracker.appPref.putBoolean("premiumFromSettings", true)
        val premium = home.tap(R.id.clickGetPremium)
        assertEquals(MainActivity::class.java.name, premium.component!!.className)
        assertEquals("fromCardView", premium.getStringExtra("fromCardView"))
        assertFalse(HealthTracker.appPref.getBoolean("premiumFromSettings"))

        // Share and rate both carry the store page for the package id in store; share wraps an
        // ACTION_SEND in a chooser.
        val store = "https://play.google.com/store/apps/details?id=blood.pressure.tracker.bp.monitor"
        val share = home.tap(R.id.clickTellAFriend)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(store, sent.getStringExtra(Intent.EXTRA_TEXT))

        val rate = home.tap(R.id.clickRateUs)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store, rate.dataString)

        val terms = home.tap(R.id.clickTermsOfUse)
        assertEquals(PrivacyAndTerms::class.java.name, terms.component!!.className)
        assertEquals("termsofuse", terms.getStringExtra("termsofuse"))
        val privacy = home.tap(R.id.clickPrivacyPolicy)
        assertEquals(PrivacyAndTerms::class.java.name, privacy.component!!.className)
        assertEquals("privacy", privacy.getStringExtra("privacy"))

        val language = home.tap(R.id.clickChangeLang)
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("fromSettings", false))

        // Each started activity must be of the class its intent named.
        for (intent in listOf(prefs, premium, terms, language)) {
            assertEquals(intent.component!!.className, Phone.start(intent).javaClass.name)
        }

        // the premium page reports it has loaded, as a WebView does: the store's prices are pushed to it
        val page = (Phone.start(premium) as MainActivity).webView
        val loaded = shadowOf(page).lastLoadedUrl
        assertTrue(loaded, loaded.endsWith("#slide6"))
        // The shadow web view does not report page loads by itself, so onPageFinished is called by
        // hand to set off the price push.
        shadowOf(page).webViewClient.onPageFinished(page, loaded)
        Phone.settle(3000) { shadowOf(page).lastLoadedUrl.startsWith("javascript:setIAPValues(") }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith("javascript:setIAPValues("))
        // Reaching the last page is also recorded in prefs.xml as enterLastPage.
        assertTrue(page.context.getSharedPreferences("prefs.xml", 0).getBoolean("enterLastPage", false))
    }
}
