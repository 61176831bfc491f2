/*
 * Buys premium from the onboarding's premium slide by sending the bridge a premium/track/<product>
 * URL, then lets the app settle. With no purchase recorded, the store reports nothing paid, so the
 * page is told to go back and no screen starts. With a purchase recorded first in the test billing
 * client, only the matching subscription flag is set and the purchase is acknowledged. The app
 * then restarts through the splash screen into home.
 */
package com.sellelor.healthtracker

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.sellelor.healthtracker.app.HealthTracker.Companion.appPref
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.SplashScreen
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Buying premium from the onboarding's premium slide through the store. */
@RunWith(AppRunner::class)
class PremiumPurchaseTest {
    @get:Rule
    val session = AppSession(server = false)

    @Before
    fun languageChosen() {
        appPref.setCurrentLanguage(DataLang("en", "English"))
    }

    private fun buyOnPremiumSlide(product: String): MainActivity {
        Phone.launch()
        val activity = Phone.start(Phone.nextStarted()!!) as MainActivity
        shadowOf(activity.webView).webViewClient
            .shouldOverrideUrlLoading(activity.webView, "http://appbridge.example/premium/track/$product")
        // Lets the billing flow's callbacks run before the caller inspects the page, the
        // preferences and the started intents.
        Phone.settle()
        return activity
    }

    @Test
    fun anUnpaidPurchaseLeavesTheUserFreeAndThePageGoesBack() {
        val activity = buyOnPremiumSlide("lifetime")
        assertEquals("javascript:handleSkip('back')", shadowOf(activity.webView).lastLoadedUrl)
        assertFalse(appPref.isUserHasPremium)
        assertEquals(null, Phone.nextStarted())
    }

    @Test
    fun aPurchaseTheStoreReportsMakesTheUserPremium() {
        val app = RuntimeEnvironment.getApplication()
        // Records a six-month subscription before buying, so the store reports it; the product id
        // is read from the premium_sub_sixmonth string.
        BillingClient.recordTestPurchase(app.getString(R.string.premium_sub_sixmonth), BillingClient.ProductType.SUBS)
        buyOnPremiumSlide("6month")

        assertTrue(appPref.getBoolean("sixMonthSubscribed"))
        assertFalse(appPref.getBoolean("monthlySubscribed"))
        var purchases = listOf<Purchase>()
        // A separate client queries subscriptions to read the stored purchase state, and the
        // settle condition waits until its callback has filled the list.
        BillingClient.newBuilder(app).build().queryPurchasesAsync(BillingClient.ProductType.SUBS) { _, p -> purchases = p }
        Phone.settle { purchases.isNotEmpty() }
        assertTrue(purchases.single().isAcknowledged)

        // After the purchase the app restarts at SplashScreen, which now routes to HomeActivity
        // because the app is marked opened.
        val restart = Phone.nextStarted()!!
        assertEquals(SplashScreen::class.java.name, restart.component!!.className)
        Phone.start(restart)
        assertEquals(HomeActivity::class.java.name, Phone.nextStarted()!!.component!!.className)
    }
}
