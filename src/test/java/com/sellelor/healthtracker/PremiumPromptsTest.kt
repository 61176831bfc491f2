/*
 * Checks which premium prompt a free user sees on each home-screen open across the seven-open
 * cycle, and where the one-time offer's terms link leads. The PromptScreens helpers poll. waitFor
 * moves the main looper's clock in steps while real time passes for background work. inWindows
 * searches every attached window root, so popups and dialogs outside the activity's own views are
 * found. The splash-popup check remembers the last dialog it accepted, so each open must show a
 * fresh one.
 */
package com.sellelor.healthtracker

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.sellelor.healthtracker.app.HealthTracker.Companion.appPref
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.helper.PremiumPageActivity
import com.sellelor.healthtracker.utils.iapads.WebPageActivity
import com.sellelor.healthtracker.PromptScreens.inWindows
import com.sellelor.healthtracker.PromptScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

private object PromptScreens {
    /** Lets the main looper's clock run (delayed posts) while background work finishes, until [done]. */
    fun waitFor(done: () -> Boolean) {
        // Gives up after five seconds of wall time without failing; the assertion that follows the
        // wait reports the miss.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round moves the looper clock 100 ms so delayed posts run, then sleeps 20 ms of
            // real time so other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The view with [id] in the newest window (popup, dialog) that holds one. */
    fun <T : View> inWindows(id: Int): T? = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it).findViewById<T>(id) }.lastOrNull { it.isShown }
    }
}

/** On each app open a free user is shown the premium prompt of that open, the cycle of seven restarting. */
@RunWith(AppRunner::class)
class PremiumPromptsTest {
    @get:Rule
    val session = AppSession()

    /**
     * The dialog accepted by the previous splash check; each later check needs a different
     * instance, so a dialog left over from an earlier open does not count.
     */
    private var lastSplash: Dialog? = null

    private fun assertSplashPopup() {
        waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== lastSplash && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotSame(lastSplash, dialog)
        assertEquals("Unlock all records, charts and videos.", dialog.findViewById<TextView>(R.id.tvPremiumText).text)
        lastSplash = dialog
    }

    private fun assertPremiumPage(type: Int?) {
        val intent = Phone.nextStarted()!!
        assertEquals(PremiumPageActivity::class.java.name, intent.component!!.className)
        val page = Phone.start(intent) as PremiumPageActivity
        val url = shadowOf(page.webView).lastLoadedUrl
        // A null type is expected to appear as type=1 in the URL, while the intent extra itself
        // stays absent, as the next assertion checks.
        assertTrue(url, url.startsWith("file:///android_asset/onboarding/index.html?") && url.endsWith("&type=${type ?: 1}#slide6"))
        assertEquals(type, intent.extras?.get("type"))
    }

    @Test
    fun eachOpenShowsItsPrompt() {
        // Opens in order: 1 splash popup, 2 one-time offer web view, 3 premium card whose click
        // grants nothing, 4 premium page type 1, 5 splash, 6 premium page type 2, 7 splash
        // together with an untyped premium page; the eighth open starts over with the splash.
        openHome()
        assertSplashPopup()

        openHome()
        waitFor { inWindows<WebView>(R.id.webview) != null }
        val offer = shadowOf(inWindows<WebView>(R.id.webview)!!).lastLoadedUrl
        assertTrue(offer, offer.startsWith("file:///android_asset/onetime/newPremium.html?"))

        openHome()
        waitFor { inWindows<View>(R.id.premiumcardview) != null }
        inWindows<View>(R.id.premiumcardview)!!.performClick()
        Phone.settle()
        // Clicking the card does not make the user premium; the test store has no purchase
        // recorded.
        assertFalse(appPref.isUserHasPremium)

        openHome()
        assertPremiumPage(1)
        openHome()
        assertSplashPopup()
        openHome()
        assertPremiumPage(2)
        openHome()
        assertSplashPopup()
        assertPremiumPage(null)

        openHome()
        assertSplashPopup()
    }

    /** The terms page through the one-time offer: its terms link opens WebPageActivity on the terms page. */
    @Test
    fun theOneTimeOfferTermsLinkOpensTheTermsPage() {
        // Stores an open count of 1 so the next open is the second, the one that shows the
        // one-time offer.
        appPref.putInt("USER_APP_OPENED_COUNT", 1)
        openHome()
        waitFor { inWindows<WebView>(R.id.webview) != null }
        val offer = inWindows<WebView>(R.id.webview)!!
        // A hand-built main-frame GET request with a gesture, for the request form of
        // shouldOverrideUrlLoading.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://sellelor.me/terms")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(offer).webViewClient.shouldOverrideUrlLoading(offer, link)
        val intent = Phone.nextStarted()!!
        assertEquals(WebPageActivity::class.java.name, intent.component!!.className)
        val page = Phone.start(intent) as WebPageActivity
        // The link's own host is not kept: its terms path is mapped onto the app's terms page,
        // with the app name as the query.
        assertEquals("https://healthapp.example/wellness/terms.php?appname=Health Tracker", shadowOf(page.binding.webview).lastLoadedUrl)
    }
}
