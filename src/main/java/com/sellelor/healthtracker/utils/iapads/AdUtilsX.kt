/*
 * Gates, loads and shows one shared interstitial ad. Ads are allowed only while the "showAds"
 * preference is true and the remove-ads product's purchased flag is not set. loadAd caches the
 * loaded ad and sets adLoaded, and showAd needs both before it attaches full-screen callbacks and
 * shows the ad. On dismissal the cached ad is cleared and a remove-ads popup follows, whose
 * callback starts the optional intent; if showing fails, the intent starts at once.
 */
package com.sellelor.healthtracker.utils.iapads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker

object AdUtilsX {



    private val TAG = "AdsShowingUtils"
    /**
     * Single cached ad shared by loadAd and showAd; it is cleared on dismissal or on a failed
     * show, after which loadAd must succeed again before another ad can show.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Set only by the load callbacks and not reset on dismissal, so it can stay true while
     * mInterstitialAd is null.
     */
    private var adLoaded=false

    // Function to check if ads should be displayed
    fun isAdAllowed(): Boolean {
        Log.e("countcount", "allowed 273")
        // Until the ids are stored premIAPsData is null; the key then reads "null|purchased",
        // which is never set, so ads stay allowed.
        val premIAPsData = Gson().fromJson(HealthTracker.appPref.getData("PREMIUM_IAP_FULL"), ApiCallsHelper.PremIAPsData::class.java)

        // Example: showAds true with the purchased flag false gives true; showAds false gives
        // false whatever was purchased.
        return if (HealthTracker.appPref.getBoolean("showAds")) {
            !HealthTracker.appPref.getBoolean("${premIAPsData?.removeAds}" + "|purchased")
        } else {
            Log.e("countcount", "not allowed 279")
            false
        }
    }

    // Load an interstitial ad if allowed
    fun loadAd(applicationContext: Context) {
        if (!isAdAllowed()) return

        val adRequest = AdRequest.Builder().build()
        Log.d(TAG, "loadAd")

        val adUnitId = applicationContext.getString(R.string.adUnitId) // Get adUnitId from string resources

        // Loading is asynchronous and the callbacks replace the cached ad later, so a showAd call
        // before onAdLoaded finds nothing to show.
        InterstitialAd.load(
            applicationContext,
            adUnitId,
            adRequest,
            object: InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad")
                    Log.d(TAG, adError.toString())
                    mInterstitialAd = null
                    adLoaded=false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad Loaded")
                    mInterstitialAd = interstitialAd
                    adLoaded=true
                }
            }
        )
    }

    // Show the interstitial ad if allowed
    fun showAd(activity: Activity, rootView: View, intent: Intent? = null) {

        // On this return and the adLoaded return below, the intent is not started, so the caller
        // has to handle navigation when no ad shows.
        if (!isAdAllowed()) return

        if (!adLoaded){
            return
        }

        // Needed on top of adLoaded, since a dismissed ad leaves adLoaded true but the reference
        // null.
        if (mInterstitialAd != null) {

        // Set up the ad callback
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                mInterstitialAd = null

                // Show pop-up on close
                val adRemovalUtils = AdRemovalUtils(activity, rootView)
                val handler = Handler(Looper.getMainLooper())
                // A delay of 0 still queues the popup as a later main-thread message, so it runs
                // after this callback has returned.
                handler.postDelayed({
                    adRemovalUtils.showRemoveAdsPopup(rootView){
                        intent?.let {
                            rootView.context.startActivity(it)
                        }
                }
                }, 0)

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show fullscreen content.")
                // With the ad unusable, navigation goes ahead at once without the popup.
                mInterstitialAd = null
                intent?.let { rootView.context.startActivity(it) }
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
            }
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        }
        }
    }
}
