/*
 * Keeps one cached interstitial ad and a global on/off switch for it. checkAndShowAd shows the
 * cached ad when there is one. Otherwise, while the switch is on, it calls loadAd with its show
 * flag set, and the load callback stores the ad and calls checkAndShowAd again, which then takes
 * the show path. A successful load also offers a remove-ads popup whose callback starts the
 * optional intent, and a failed load starts the intent directly.
 */
package com.sellelor.healthtracker.utils.iapads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sellelor.healthtracker.R

object AddUtils {

   private val TAG = "AdsShowingUtils"

    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Switched by disableAd and enableAd; it gates showInterstitialAd and the load in
     * checkAndShowAd, and decides whether onAdLoaded offers the popup.
     */
    var showAd: Boolean = true

    fun disableAd() {
       Log.e(TAG,"setting ad to null")
        showAd = false
    }
    fun enableAd() {
        Log.e(TAG,"setting ad to enable")
        showAd = true
    }

    fun showInterstitialAd(activity: Activity, rootView: View, intent: Intent? = null) {
        if(!showAd){
            return
        }

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
        }
    }


    fun checkAndShowAd(applicationContext: Context, activity: Activity,  rootView: View,
                       intent: Intent? = null) {
        // checking if ad loaded already, if so show it
        if (mInterstitialAd != null) {
            Log.e("adloadcount","mInterstitialAd is available | showing")
            // The callback clears the cached ad on dismissal or on a failed show, so the next
            // checkAndShowAd loads a fresh one; neither branch starts the intent.
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdClicked() {
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdImpression() {
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
            // If showAd is false here, the callback stays attached but the ad is not shown and
            // remains cached for a later call.
            showInterstitialAd(activity, rootView, intent)
        } else {

            if(showAd) {
                // Passing true makes onAdLoaded call back into checkAndShowAd, so the ad shows as
                // soon as it arrives.
                loadAd(applicationContext, activity,  rootView, intent, true)
            }

            Log.e("adloadcount", "mInterstitialAd NOT  available | loading")
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            Log.e("CUSTOM_TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    /**
     * The parameter showAd is nullable and shadows the object's property; only an explicit true
     * triggers showing, while false or null just caches the ad.
     */
    fun loadAd(applicationContext: Context, activity: Activity,  rootView: View, intent: Intent? = null, showAd: Boolean? = false) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(applicationContext, applicationContext.getString(R.string.adUnitId), adRequest,
            object: InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    if (intent != null) {
                        // Starting the intent here lets navigation continue even when no ad could
                        // be loaded.
                        applicationContext.startActivity(intent)
                    }
                    Log.d(TAG, adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad Loaded")

                    // Offer ad removal while ads are enabled
                    val adRemovalUtils = AdRemovalUtils(rootView.context, rootView)
                    // Qualified with the object name because the parameter of the same name would
                    // otherwise be read.
                    if(AddUtils.showAd) {
                        // The popup is requested before the ad is stored and shown, and its
                        // callback, not the ad's dismissal, starts the intent.
                        adRemovalUtils.showRemoveAdsPopup(rootView) {
                            intent?.let {
                                rootView.context.startActivity(it)
                            }
                        }
                    }


                    mInterstitialAd = interstitialAd

                    if (mInterstitialAd != null) {
                        if(showAd == true) {
                            // Re-enters with the ad now cached, so checkAndShowAd takes its first
                            // branch and does not load again.
                            checkAndShowAd(applicationContext, activity,rootView, intent)
                        }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    }
                }
            })

    }
}
