/*
 * Robolectric tests, run under AppRunner with an AppSession rule. Each one starts from a user with
 * a saved language who is past the onboarding. They drive activities through Phone, calling
 * Phone.settle with a time and a condition before every check on work that finishes later.
 * Outcomes are read from log messages under the "AdsShowingUtils" tag, from preference flags, and
 * from the application's latest popup window.
 */
package com.sellelor.healthtracker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.android.billingclient.api.BillingClient
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import com.sellelor.healthtracker.ui.tracker.NewRecordActivity
import com.sellelor.healthtracker.utils.iapads.AdRemovalUtils
import com.sellelor.healthtracker.utils.iapads.AdUtilsX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Interstitial ads after a record save (AdUtilsX) and the remove-ads purchase (AdRemovalUtils). */
@RunWith(AppRunner::class)
class AdsTest {
    @get:Rule
    val session = AppSession()
    /**
     * A getter, so each use reads the current HealthTracker.appPref instead of one captured when
     * the test object was built.
     */
    private val pref get() = HealthTracker.appPref

    @Before
    fun returningUser() {
        // A saved language and appOpened are what SplashScreen checks before choosing
        // HomeActivity.
        pref.setCurrentLanguage(DataLang("en", "English"))
        pref.putBoolean("appOpened", true)
    }

    /**
     * Keeps only the message texts, in logging order, so assertions can compare exact sequences.
     */
    private fun adLogs() = ShadowLog.getLogsForTag("AdsShowingUtils").map { it.msg }
    /**
     * This is null until some popup has been shown.
     */
    private fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    @Test
    fun savingARecordAsAFreeUserShowsTheAdThenTheRemoveAdsOffer() {
        Phone.launch()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Phone.nextStarted()).setup()
        // No ad is requested until showAds is set; the second test checks that.
        Phone.settle(5000) { pref.getBoolean("showAds") }
        home.get().view<View>(R.id.item_tracker).performClick()
        Phone.settle()
        home.get().view<View>(R.id.btnAddRecord).performClick()
        val add = Phone.start(Phone.nextStarted()!!)
        // Robolectric does not move activities through their lifecycle when a new one starts, so
        // the home screen is paused and stopped by hand.
        home.pause().stop()
        Phone.settle(2000) { "Ad Loaded" in adLogs() }
        // The filter drops other messages under the tag, leaving exactly one load request and its
        // success.
        assertEquals(listOf("loadAd", "Ad Loaded"), adLogs().filter { it.startsWith("loadAd") || it.startsWith("Ad ") })

        add.view<View>(R.id.buttonSave).performClick()
        // Saving with a loaded ad sets show_loaded_ad, which holds the ad back until the home
        // screen returns.
        assertTrue(pref.getBoolean("show_loaded_ad"))
        Phone.settle(3000) { add.isFinishing }
        assertTrue(add.isFinishing)

        // back on the home screen the ad shows; the user closes it and the remove-ads offer follows
        val before = adLogs().size
        // Replays the return to the home screen; its resume is where the held ad is shown.
        home.restart().start().resume()
        Phone.settle(3000) { popup()?.isShowing == true }
        assertEquals(listOf("onResume", "true 2", "Ad showed fullscreen content.", "Ad recorded an impression.", "Ad dismissed fullscreen content."),
            adLogs().drop(before))
        // The flag is cleared once the ad is shown, so it shows only once.
        assertFalse(pref.getBoolean("show_loaded_ad"))
        val offer = popup()!!
        assertTrue(Phone.texts(offer.contentView).any { it.startsWith("Remove full-screen ads for") })

        // the offer's product comes from the store meanwhile; buying it stays unpaid: ads stay on
        Phone.settle(5000) { pref.getData("AD_REMOVAL_SKU").isNotEmpty() }
        offer.contentView.findViewById<View>(R.id.buttonAction).performClick()
        Phone.settle()
        assertFalse(offer.isShowing)
        // Both flags are checked, since a completed purchase would be recorded under either key.
        assertFalse(pref.getBoolean("remove_ads_iap|purchased") || pref.getBoolean("adRemovalPurchased"))
        assertTrue(AdUtilsX.isAdAllowed())
    }

    @Test
    fun noAdIsAskedForUntilTheServerAllowsAds() {
        // opened without the home screen's splash call, so showAds is unset
        Phone.start(Intent(RuntimeEnvironment.getApplication(), NewRecordActivity::class.java))
        // Opened straight into the record screen, so nothing has set showAds.
        assertFalse(AdUtilsX.isAdAllowed())
        assertFalse("loadAd" in adLogs())
    }

    /** The popup the app opens after an ad on the record screen, with the price from the store. */
    private fun openRemoveAdsPopup(): Pair<NewRecordActivity, PopupWindow> {
        // Set directly, since no home screen ran to set it.
        pref.putBoolean("showAds", true)
        val add = Phone.start(Intent(RuntimeEnvironment.getApplication(), NewRecordActivity::class.java)) as NewRecordActivity
        val root = add.window.decorView.findViewById<View>(android.R.id.content)
        val utils = AdRemovalUtils(add, root)
        // The price arrives later from billing, and the popup text embeds it.
        Phone.settle(5000) { pref.getData("remove_ad_price").isNotEmpty() }
        utils.showRemoveAdsPopup(root) {}
        Phone.settle()
        val popup = popup()!!
        assertTrue(popup.isShowing)
        assertTrue(Phone.texts(popup.contentView).contains("Remove full-screen ads for $4.99"))
        return add to popup
    }

    @Test
    fun aReportedPurchaseIsRestoredAndBuyingShowsAdsRemoved() {
        // Recorded before the activity starts, so the restore check run at start finds it.
        BillingClient.recordTestPurchase("remove_ads_iap", BillingClient.ProductType.INAPP)
        val (add, popup) = openRemoveAdsPopup()
        // the restore check at start found the purchase
        assertEquals("Ad Removal Purchase Restored", ShadowToast.getTextOfLatestToast())
        assertFalse(AdUtilsX.isAdAllowed())

        // Cleared, so the later assertion shows that the button click set it again rather than the
        // restore.
        pref.putBoolean("remove_ads_iap|purchased", false)
        popup.contentView.findViewById<View>(R.id.buttonAction).performClick()
        Phone.settle()
        assertTrue(pref.getBoolean("adRemovalPurchased"))
        assertTrue(pref.getBoolean("remove_ads_iap|purchased"))
        val removed = popup()!!
        // A different popup instance: the offer is replaced by the "ads removed" notice.
        assertTrue(removed !== popup && removed.isShowing)
        assertTrue(Phone.texts(removed.contentView).contains(add.getString(R.string.removed_all_ads)))
    }
}
