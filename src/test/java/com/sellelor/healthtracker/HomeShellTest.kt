package com.sellelor.healthtracker

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.network.ServerSetting
import com.sellelor.healthtracker.repo.dbroom.AppDatabase
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import com.sellelor.healthtracker.ui.pages.ArticleFragment
import com.sellelor.healthtracker.ui.pages.HomeFragment
import com.sellelor.healthtracker.ui.pages.TrackerFragment
import contentserver.ContentServer
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Executors

/** A returning user (language chosen, onboarding done) taps the launcher icon; SplashScreen routes to HomeActivity. */
internal fun openHome(): HomeActivity {
    // Drains starts queued earlier, so the lookup below sees only this launch's.
    while (Phone.nextStarted() != null) Unit // what the app asked for before this open
    // A saved language and appOpened skip the language and onboarding screens.
    HealthTracker.appPref.setCurrentLanguage(DataLang("en", "English"))
    HealthTracker.appPref.putBoolean("appOpened", true)
    Phone.launch()
    return Phone.start(nextStarted(HomeActivity::class.java)) as HomeActivity
}

/** The page HomeActivity shows. */
internal val HomeActivity.page get() = supportFragmentManager.findFragmentById(R.id.mainLayout)!!

internal fun HomeActivity.tapTab(itemId: Int) {
    binding.bottomNav.findViewById<View>(itemId).performClick()
    // Lets the page switch finish before the page is read.
    Phone.settle(300)
}

/** The next start of [cls] the app asked for, skipping others (prompts the app shows on its own). */
internal fun nextStarted(cls: Class<*>): Intent {
    while (true) {
        // fail throws; the cast only gives the elvis branch the type Nothing.
        val intent = Phone.nextStarted() ?: fail("${cls.simpleName} was not started") as Nothing
        // Starts of other screens are dropped from the queue.
        if (intent.component?.className == cls.name) return intent
    }
}

internal fun RecyclerView.tap(position: Int) {
    // A list not yet laid out has no holders; a 2000 px layout creates them for rows within that
    // height.
    if (findViewHolderForAdapterPosition(position) == null) {
        measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** A swipe on the picker: its value, then the app's listener (set once the screen's start work ran). */
internal fun NumberPicker.pick(v: Int) {
    // The screen sets its listener in its start work; calling it earlier would find no listener.
    Phone.settle(3000) { shadowOf(this).onValueChangeListener != null }
    // Passes the old value as oldVal, sets the new one, then reports it, as a real swipe would.
    shadowOf(this).onValueChangeListener.onValueChange(this, value.also { value = v }, v)
    Phone.settle(50)
}

/** The text the picker shows for its value. */
internal fun NumberPicker.shown() = displayedValues[value - minValue]

/** The list laid out whole: the views of all its items. */
internal fun RecyclerView.items(): List<View> {
    // At 8000 px tall every item gets a holder; an item beyond that height has none and fails the
    // !!.
    measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/** One new holder of the list's adapter bound at [positions] in turn, as scrolling reuses a row; what [seen] reads after each. */
@Suppress("UNCHECKED_CAST")
internal fun <T> RecyclerView.bindAgain(vararg positions: Int, seen: (View) -> T): List<T> = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
    val holder = a.onCreateViewHolder(this, 0)
    // View type 0 assumes a single row type; every bind reuses that one holder.
    positions.map { a.onBindViewHolder(holder, it); seen(holder.itemView) }
}

internal val View.bottomMargin get() = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

/** What the main thread threw and nothing caught while [work] ran. */
internal fun crashesDuring(work: () -> Unit): List<Throwable> {
    val crashes = mutableListOf<Throwable>()
    // The previous handler is restored in finally, even if work throws.
    val was = Thread.currentThread().uncaughtExceptionHandler
    Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    try {
        work()
    } finally {
        Thread.currentThread().uncaughtExceptionHandler = was
    }
    return crashes
}

/** The level a tracker's level bar marks with its arrow (1 to 6). */
internal fun RecyclerView.marked() = items().withIndex().single { it.value.findViewById<View>(R.id.imgArrow).isShown }.index + 1

/** The screen [child] closes (and its last database work ends); its result goes back to this screen, which asked for it. */
internal fun Activity.receive(child: Activity) {
    // The wait and the 500 ms let the child's last database work end before its result is handed
    // back by hand.
    Phone.settle(3000) { child.isFinishing }
    assertTrue(child.isFinishing)
    Phone.settle(500)
    shadowOf(this).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/**
 * A single thread, so database calls from the tests never overlap.
 */
private val dbThread = Executors.newSingleThreadExecutor()

/** [work] on the app's database, off the main thread as Room asks. */
internal fun <T> db(work: (AppDatabase) -> T): T = dbThread.submit<T> { work(HealthTracker.appDb) }.get()

/** What the app's HTTP client gets for [url] (the server setting sends it to the session's server); null for an error. */
internal fun fetch(url: String): String? =
    ServerSetting.client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body!!.string() else null }

/** A free user buys premium from the 6-month popup on the home screen: the store reports the purchase. */
internal fun HomeActivity.buyPremium() {
    // The popup must already be shown.
    assertEquals(View.VISIBLE, binding.popuppremium.root.visibility)
    // Recorded before the click, so the purchase flow finds it.
    BillingClient.recordTestPurchase(getString(R.string.premium_sub_sixmonth), BillingClient.ProductType.SUBS)
    binding.popuppremium.buttonAction.performClick()
    // Premium is set once the purchase is reported, not by the click itself.
    Phone.settle(3000) { HealthTracker.appPref.isUserHasPremium }
    assertTrue(HealthTracker.appPref.isUserHasPremium)
}

/** Forgets the purchases a test recorded: the store stand-in keeps them for the whole JVM. */
internal fun forgetTestPurchases() =
    (BillingClient::class.java.getDeclaredField("testPurchases").apply { isAccessible = true }.get(null) as MutableList<*>).clear()

/**
 * Each test's phone: the content server with the app's server setting pointed at it (unless [server] is false) and,
 * with [atNoon], a clock that reads about noon, so an hour before or after is still today; afterwards the database is
 * closed and the store stand-in's recorded purchases are forgotten.
 */
class AppSession(server: Boolean = true, private val atNoon: Boolean = false) : ExternalResource() {
    // Kept under another name because server is the lateinit property.
    private val startsServer = server
    // Saved here and restored in after.
    private val zone = TimeZone.getDefault()
    lateinit var server: ContentServer

    override fun before() {
        if (startsServer) server = Phone.startServer()
        if (atNoon) {
            // The offset moves local time to noon's hour: at 09:xx UTC the zone is GMT+3, at 20:xx
            // it is GMT-8. Minutes are untouched, so local time lands between 12:00 and 12:59.
            val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
            TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - utcHour)))
        }
    }

    override fun after() {
        // The default zone is JVM-wide, so it is put back before the next test.
        TimeZone.setDefault(zone)
        if (startsServer) Phone.stopServer(server)
        // Closed before it is destroyed, so each test starts with an empty database.
        HealthTracker.appDb.close()
        AppDatabase.destroyDataBase()
        // Purchases last for the whole JVM, so the next test starts as a free user.
        forgetTestPurchases()
    }
}

/** What the page does when it navigates to [url] (a link or a bridge URL): the app's WebViewClient decides. */
internal fun WebView.open(url: String): Boolean = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
    // A main-frame GET with a gesture and no redirect, as a tapped link would be.
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
})

/** HomeActivity's tabs, loading overlay, exit confirmation and 6-month premium popup. */
@RunWith(AppRunner::class)
class HomeShellTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun tabsOverlayExitAndPremiumPopup() {
        val home = openHome()
        val nav = home.binding.bottomNav
        // The videos item shows only once the server has answered.
        Phone.settle(4000) { home.binding.loadinglayout.visibility == View.GONE && nav.menu.findItem(R.id.item_videos).isVisible }
        assertEquals(View.VISIBLE, home.binding.fullView.visibility)
        assertEquals(5, nav.menu.size())
        assertTrue(home.page is HomeFragment)
        home.tapTab(R.id.item_tracker)
        assertTrue(home.page is TrackerFragment)
        home.tapTab(R.id.item_articles)
        assertTrue(home.page is ArticleFragment)

        // back on another tab: the home tab
        home.onBackPressed()
        // Back on another tab returns to the home tab instead of asking to exit.
        Phone.settle(300)
        assertTrue(home.page is HomeFragment)
        assertEquals(R.id.item_home, nav.selectedItemId)

        // back on the home tab: the exit confirmation; "No" stays, "Yes" exits
        home.onBackPressed()
        // Back on the home tab asks before exiting.
        var dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.sure_exit_message), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Phone.settle(300)
        assertFalse(dialog.isShowing || home.isFinishing)

        // the premium card opens the 6-month popup with the stored price; its button buys through the store
        home.getSharedPreferences("prefs.xml", 0).edit().putString("6month", "₹499b;bx").commit()
        (home.page as HomeFragment).binding.premiumCard.performClick()
        val popup = home.binding.popuppremium
        assertEquals(View.VISIBLE, popup.root.visibility)
        assertEquals("₹499 / " + home.getString(R.string.six_months), popup.tvPriceDetails.text.toString())
        popup.buttonAction.performClick() // the store's flow ends unpaid
        // No purchase was recorded, so premium stays off.
        Phone.settle(1000)
        assertFalse(HealthTracker.appPref.isUserHasPremium)
        // The unpaid flow left the popup open, which buyPremium requires.
        home.buyPremium()
        popup.tvCancel.performClick()
        assertEquals(View.GONE, popup.root.visibility)
        // back closes an open popup before anything else
        (home.page as HomeFragment).binding.premiumCard.performClick()
        // Back closes the open popup first, so the activity stays.
        home.onBackPressed()
        assertEquals(View.GONE, popup.root.visibility)
        assertFalse(home.isFinishing)

        // Back again on the home tab; "Yes" finishes the activity.
        home.onBackPressed()
        dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Phone.settle(300)
        assertTrue(home.isFinishing)
    }

    @Test
    fun noServerAnswerHidesVideosAndArticlesTabs() {
        // Requests go to a stopped server and fail, which hides both tabs.
        session.server.stop() // the setting still points at it
        val home = openHome()
        val menu = home.binding.bottomNav.menu
        Phone.settle(4000) { !menu.findItem(R.id.item_videos).isVisible && !menu.findItem(R.id.item_articles).isVisible }
        assertFalse(menu.findItem(R.id.item_videos).isVisible)
        assertFalse(menu.findItem(R.id.item_articles).isVisible)
        // Home and tracker need no server answer.
        assertTrue(menu.findItem(R.id.item_home).isVisible && menu.findItem(R.id.item_tracker).isVisible)
    }
}
