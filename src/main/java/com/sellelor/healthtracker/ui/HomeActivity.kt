/*
 * Builds the app's main screen: a bottom navigation bar that swaps fragments from fragmentList
 * into one container, with a loading overlay that hides after two seconds. Every tab switch,
 * helper such as openVideoPage and back press goes through openFragmentNow, which records
 * currentFragment. The back handler reads currentFragment to choose between an exit dialog and
 * returning to the home tab. For users without premium, each creation advances an open counter in
 * "prefs.xml" and shows one premium prompt per count. getNextClickNumber cycles a click counter
 * that loads an ad on one click and shows it two clicks later.
 */
package com.sellelor.healthtracker.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.app.HealthTracker.Companion.appPref
import com.sellelor.healthtracker.databinding.ActivityHomeBinding
import com.sellelor.healthtracker.network.ApiCallX
import com.sellelor.healthtracker.network.FirebaseRemoteConfigHelper
import com.sellelor.healthtracker.ui.helper.PopupHelper
import com.sellelor.healthtracker.ui.helper.PremiumPageActivity
import com.sellelor.healthtracker.ui.onboarding.v1.BuyConsumePremium
import com.sellelor.healthtracker.ui.onboarding.v1.GetPremium
import com.sellelor.healthtracker.ui.pages.ArticleFragment
import com.sellelor.healthtracker.ui.pages.HomeFragment
import com.sellelor.healthtracker.ui.pages.SettingsFragment
import com.sellelor.healthtracker.ui.pages.TrackerFragment
import com.sellelor.healthtracker.ui.pages.VideosFragment
import com.sellelor.healthtracker.ui.ui_bmitracker.BMITrackerFragment
import com.sellelor.healthtracker.ui.ui_diabetestracker.DiabetesTrackerFragment
import com.sellelor.healthtracker.ui.ui_heartratemonitor.TrackerFragmentHRM
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.iapads.AdUtilsX
import com.sellelor.healthtracker.utils.iapads.OneTimeOfferUtils
import com.sellelor.healthtracker.utils.iapads.show7DayPremiumDialog
import com.sellelor.healthtracker.utils.setItemColors
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : AppCompatActivity() {
    lateinit var binding: ActivityHomeBinding
    /**
     * Cycles 1, 2, 3 through getNextClickNumber; it starts at 0 for each new activity instance, so
     * the cycle restarts when the activity is recreated.
     */
    var counter = 0
    lateinit var sharedPreferences: SharedPreferences

    /**
     * With one of the four tracker packages the order is home 0, tracker 1, videos 2, articles 3,
     * settings 4; the navigation listener and open*Page helpers index by these positions.
     */
    lateinit var fragmentList: ArrayList<Fragment>
    /**
     * Read only after an isInitialized check, because reading a lateinit property before
     * assignment throws.
     */
    lateinit var noDataAlert: AlertDialog
    /**
     * Set by openFragmentNow before the transaction commits, so showExitPopup sees the newly
     * chosen page at once.
     */
    lateinit var currentFragment: Fragment

    lateinit var getPremium: GetPremium

    /**
     * Wraps the base context before the activity is created, so resources resolve in the saved
     * locale from the first inflation.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        // The empty callback means nothing here waits for or reacts to the fetched config.
        FirebaseRemoteConfigHelper.fetchConfig {}
        // Works before setContentView because the binding's views already exist after inflation.
        showLoading(true)
        setContentView(binding.root)
        // Uses the same preferences name as managePremiumPrompts, so both read and write one
        // store.
        sharedPreferences = applicationContext.getSharedPreferences("prefs.xml", MODE_PRIVATE)
        getPremium = GetPremium(this@HomeActivity, this)
        fragmentList = ArrayList()
        fragmentList.add(HomeFragment())
        // Only the second slot depends on the package name; the pages after it are the same for
        // every build.
        if (packageName == HealthTracker.PACKAGE_BLOOD_PRESSURE_LOGGER) {
            fragmentList.add(TrackerFragment())
        } else if (packageName == HealthTracker.PACKAGE_BMI_LOGGER) {
            fragmentList.add(BMITrackerFragment())
        } else if (packageName == HealthTracker.PACKAGE_HEART_RATE_MONITOR) {
            fragmentList.add(TrackerFragmentHRM())
        } else if (packageName == HealthTracker.PACKAGE_DIABETES_TRACKER) {
            fragmentList.add(DiabetesTrackerFragment())
        }
        fragmentList.add(VideosFragment())
        fragmentList.add(ArticleFragment())
        fragmentList.add(SettingsFragment())

        // A null tint list lets each menu icon draw its own colours instead of a tint.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.inflateMenu(R.menu.bottom_nav_menu)
        initBottomNavMenu()
        openFragmentNow(fragmentList[0])

        // TimerTask runs on a background timer thread, so the launch in MainScope moves the view
        // change back to the main thread after 2000 ms.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                MainScope().launch {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                }
            }
        }, 2000)
        ApiCallX(applicationContext).getCategories()

        managePremiumPrompts()
        HealthTracker.appPref.updateAppOpened()

        ApiCallX(applicationContext).getSplashData() {
        }

        // The result is both stored in appPref and applied to the videos tab, so the tab's
        // visibility follows the latest answer.
        ApiCallX(applicationContext).isVideosAvailable { isAvailable ->
            if (isAvailable) {
                appPref.putBoolean("isVideoAvailable", true)
                binding.bottomNav.menu.findItem(R.id.item_videos).isVisible = true
            } else {
                appPref.putBoolean("isVideoAvailable", false)
                binding.bottomNav.menu.findItem(R.id.item_videos).isVisible = false
            }
        }

    }


    /**
     * Reads the stored count, adds one and saves it before choosing a prompt. Example: stored 1
     * gives count 2; if "oneTimeOfferPopupShowed" is already true, count becomes 3 and is saved,
     * so the 7-day dialog shows instead. Counts above 7 match no branch and show nothing. Premium
     * users skip all of it, and their counter does not advance.
     */
    fun managePremiumPrompts() {
        if (!appPref.isUserHasPremium) {

            val prefs = getSharedPreferences("prefs.xml", MODE_PRIVATE)
            val editor = prefs.edit()

            // A different premium prompt is shown for each app open, restarting after the seventh
            var count = prefs.getInt("USER_APP_OPENED_COUNT", 0) + 1
            editor.putInt("USER_APP_OPENED_COUNT", count)
            editor.apply()

            Log.d("test_premium", "App opened, current count: $count")

            val oneTimeOfferShowed = prefs.getBoolean("oneTimeOfferPopupShowed", false)

            // Only count 2 is redirected; the one-time offer is not replaced on any other open.
            if (count == 2) {
                if (oneTimeOfferShowed) {
                    count = 3
                    editor.putInt("USER_APP_OPENED_COUNT", count)
                    editor.apply()
                    Log.d(
                        "test_premium",
                        "One-time offer already shown, skipping to case 3 and setting count to 3"
                    )
                }
            }

            when (count) {
                1 -> {
                    Log.d("test_premium", "Case 1: Showing premium splash")
                    PopupHelper(this).getPremiumSplashAndShow()
                }

                2 -> {
                    Log.d("test_premium", "Case 2: Initializing one-time offer")
                    // Posting waits until the root view has been laid out. The shown flag is
                    // written in the same posted block, so it is saved only after init has been
                    // called.
                    binding.root.post {
                        OneTimeOfferUtils(this, binding.root).init()
                        // Store in SharedPreferences that the one-time offer popup has been shown
                        editor.putBoolean("oneTimeOfferPopupShowed", true)
                        editor.apply()
                    }
                }


                3 -> {
                    Log.d(
                        "test_premium",
                        "Case 3: Showing 7-day premium dialog and initiating IAP",
                    )
                    binding.root.post {
                        // The purchase starts only from the dialog's callback, and the
                        // "show7DayPremiumDialogue" flag is saved just before the purchase call.
                        show7DayPremiumDialog(this, binding.root, null) {
                            try {
                                editor.putBoolean("show7DayPremiumDialogue", true)
                                editor.apply()
                                BuyConsumePremium(
                                    this,
                                    this
                                ).callIAP(
                                    id = prefs.getString("fullAppConsumable_premiumId", "unlockappfull_7_iap_ios4"),
                                    type = "fullAppConsumable"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }

                4 -> {
                    Log.d("test_premium", "Case 4: Starting PremiumPageActivity with type 1")
                    val premiumPageIntent =
                        Intent(this@HomeActivity, PremiumPageActivity::class.java)
                    // Case 4 sends type 1, case 6 sends type 2 and case 7 sends no type extra, so
                    // each open can show a different premium page.
                    premiumPageIntent.putExtra("type", 1)
                    startActivity(premiumPageIntent)
                }

                5 -> {
                    Log.d("test_premium", "Case 5: Showing premium splash")
                    PopupHelper(this).getPremiumSplashAndShow()
                }

                6 -> {
                    Log.d("test_premium", "Case 6: Starting PremiumPageActivity with type 2")
                    startActivity(
                        Intent(
                            applicationContext,
                            PremiumPageActivity::class.java
                        ).apply { putExtra("type", 2) }
                    )
                }

                7 -> {
                    Log.d(
                        "test_premium",
                        "Case 7: Showing premium splash, starting PremiumPageActivity, and resetting counter to 0"
                    )
                    PopupHelper(this).getPremiumSplashAndShow()
                    startActivity(Intent(applicationContext, PremiumPageActivity::class.java))
                    // Storing 0 makes the next open compute 1 and start the seven-open cycle again
                    // with the premium splash.
                    editor.putInt("USER_APP_OPENED_COUNT", 0)
                    editor.apply()
                }
            }
        }
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window draw outside the screen bounds, and the action bar is
     * hidden so content starts at the top.
     */
    private fun enableFullScreen() {
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }


    /**
     * INVISIBLE keeps fullView's layout space while loading, so the content does not shift when it
     * becomes VISIBLE.
     */
    fun showLoading(stat: Boolean) {
        if (stat) {
            binding.loadinglayout.visibility = View.VISIBLE
            binding.fullView.visibility = View.INVISIBLE
        } else {
            binding.loadinglayout.visibility = View.GONE
            binding.fullView.visibility = View.VISIBLE
        }
    }

    /**
     * replace removes whatever fragment mainLayout held. commit is asynchronous, so the new
     * fragment appears after the current main-thread work finishes.
     */
    fun openFragmentNow(fragment: Fragment) {
        this.currentFragment = fragment
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.fragment_close_enter,
            R.anim.fragment_fade_exit
        )
        ft.replace(R.id.mainLayout, fragment)
        ft.commit()
    }

    /**
     * findItem returns null for an id not in the menu, and the safe call then does nothing.
     */
    fun hideMenuItem(itemId: Int) {
        val menu = binding.bottomNav.menu
        menu.findItem(itemId)?.isVisible = false
    }

    fun showMenuItem(itemId: Int) {
        val menu = binding.bottomNav.menu
        menu.findItem(itemId)?.isVisible = true
    }

    /**
     * The selected item is set before the listener is attached, so this first selection does not
     * fire the listener; the home page is opened directly instead.
     */
    private fun initBottomNavMenu() {
        binding.bottomNav.selectedItemId = R.id.item_home
        openFragmentNow(fragmentList[0])
        binding.bottomNav.setItemColors(
            applicationContext,
            R.color.selected_color,
            R.color.un_selected_color
        )
        // Returning true marks the tapped item as selected; false for an unknown id leaves the
        // previous selection highlighted.
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_home -> {
                    openFragmentNow(fragmentList[0])
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item_videos -> {
                    openFragmentNow(fragmentList[2])
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item_articles -> {
                    Log.e("lkafjdfs", "Opening articles")
                    openFragmentNow(fragmentList[3])
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item_tracker -> {
                    // Only the tracker tab updates this click count; the other tabs just switch
                    // pages.
                    HealthTracker.appPref.updateItemClicksCount()
                    openFragmentNow(fragmentList[1])
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item_settings -> {
                    openFragmentNow(fragmentList[4])
                    return@setOnNavigationItemSelectedListener true
                }

                else -> return@setOnNavigationItemSelectedListener false
            }

        }
    }


    /**
     * A visible premium popup is closed first, so the back press dismisses it instead of leaving
     * the screen.
     */
    override fun onBackPressed() {
        if (binding.popuppremium.root.visibility == View.VISIBLE) {
            showBuyPremiumPopup(false)
        } else {
            showExitPopup()
        }
    }

    /**
     * Only the home page asks before exiting. From any other page, back returns to home, and
     * setting selectedItemId also fires the navigation listener, which opens home again.
     */
    private fun showExitPopup() {
        if (currentFragment is HomeFragment) {
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // On "Yes", the default back handling runs and finish() is also called to
                        // close the activity.
                        super.onBackPressed()
                        finish()
                    }

                    DialogInterface.BUTTON_NEGATIVE -> {
                        dialog.dismiss()
                        // On "No", noDataAlert is shown only if another caller has assigned it.
                        if (this::noDataAlert.isInitialized) {
                            noDataAlert.show()
                        }
                    }
                }
            }

            android.app.AlertDialog.Builder(this)
                .setMessage(getString(R.string.sure_exit_message))
                .setPositiveButton(getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getString(R.string.no), dialogClickListener).show()
        } else {
            openFragmentNow(fragmentList[0])
            binding.bottomNav.selectedItemId = R.id.item_home
        }
    }


    /**
     * Shows or hides the popup first, then fills it only when showing. A stored "6month" value of
     * the form "A b;b B" is split on "b;b", giving the text "A / six months". Any exception while
     * filling it hides the popup again, so it never stays half set up.
     */
    fun showBuyPremiumPopup(stat: Boolean) {
        if (stat) {
            Log.e("salkhdls", "here")
            binding.popuppremium.root.visibility = View.VISIBLE
        } else {
            binding.popuppremium.root.visibility = View.GONE
        }
        if (stat) {
            try {
                val sixMonth = sharedPreferences.getString("6month", "")!!
                if (sixMonth.isNotEmpty()) {
                    val arr = sixMonth.split("b;b").toTypedArray()
                    binding.popuppremium.tvPriceDetails.text =
                        arr[0] + " / " + getString(R.string.six_months)
                }
                binding.popuppremium.buttonAction.setOnClickListener {
                    it.animateBounce()
                    // Falls back to the literal premium id when "six_month_premiumId" has not been
                    // stored.
                    getPremium.callIAP(
                        applicationContext,
                        sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4"),
                        "6month"
                    )
                }
                binding.popuppremium.tvCancel.setOnClickListener {
                    showBuyPremiumPopup(false)
                }
                // The empty listener consumes taps on the popup background so they do not reach
                // the views beneath it.
                binding.popuppremium.root.setOnClickListener {}
            } catch (e: Exception) {
                showBuyPremiumPopup(false)
            }
        }
    }

    /**
     * Setting selectedItemId highlights the matching tab. Like the other open*Page helpers, it
     * also fires the navigation listener, which opens the same page again.
     */
    fun openHomePage() {
        openFragmentNow(fragmentList[0])
        binding.bottomNav.selectedItemId = R.id.item_home
    }

    fun openVideoPage() {
        openFragmentNow(fragmentList[2])
        binding.bottomNav.selectedItemId = R.id.item_videos
    }

    fun openArticlePage() {
        openFragmentNow(fragmentList[3])
        binding.bottomNav.selectedItemId = R.id.item_articles
    }

    override fun onResume() {
        super.onResume()
        Log.e("AdsShowingUtils", "onResume")

        // "show_loaded_ad" works as a one-shot flag: it is cleared right after the ad is shown, so
        // a later resume shows nothing until the flag is set again.
        if (!appPref.isUserHasPremium) {
            binding.root.post {
                if (appPref.getBoolean("show_loaded_ad")) {
                    Log.e("AdsShowingUtils", "true 2")
                    AdUtilsX.showAd(
                        this,
                        binding.root,
                    )
                    appPref.putBoolean("show_loaded_ad", false)
                } else {
                    Log.e("AdsShowingUtils", "false")
                }
            }
        }
    }

    /**
     * counter advances as 0→1, 1→2, 2→3, 3→1. Without premium, an ad loads when the count is 1 and
     * shows when it is 3, two clicks later. If ad removal was bought it returns 0, but the counter
     * has still advanced. Premium users get the count back with no ad work.
     */
    fun getNextClickNumber(): Int {
        Log.e("sdfkjhdslf", appPref.getBoolean("ConsumablePremiumFullApp").toString())
        counter = counter % 3 + 1
        if (!appPref.isUserHasPremium) {
            if (appPref.getBoolean("adRemovalPurchased")) {
                return 0
            }
            if (counter == 1) {
                AdUtilsX.loadAd(applicationContext)
            }
            if (counter == 3) {
                AdUtilsX.showAd(
                    this,
                    binding.root,
                    null,
                )
            }
        }
        return counter
    }
}
