/*
 * Shows a local HTML page from the app's assets in a WebView and turns taps on its links into
 * native screens. The page is rebuilt and loaded from onViewCreated, and again each time the
 * fragment is shown after being hidden. Its URL carries the package name, the query parameters
 * from BaseValues and, for premium users, two extra flags. The WebViewClient takes every
 * navigation: a video-category link opens VideoPlayerActivity, a "/premium" link opens
 * MainActivity, and the WebView itself never follows a link.
 */
package com.sellelor.healthtracker.ui.pages

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.FragmentWebCommonBinding
import com.sellelor.healthtracker.ui.activities.VideoPlayerActivity
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity

class VideosFragment : Fragment(R.layout.fragment_web_common) {
    lateinit var binding: FragmentWebCommonBinding
    lateinit var sharedPreferences: SharedPreferences
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWebCommonBinding.bind(view)


        initializeWebPage()


    }

    /**
     * Runs when the fragment is shown or hidden by a fragment transaction. When it becomes
     * visible, the URL is rebuilt, so the premium flags follow the current state of appPref.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Log.e("aslkhdd","onHiddenChanged")
            initializeWebPage()
        }
    }

    /**
     * Each call builds the URL from scratch, loads it and attaches a new WebViewClient. Nothing
     * from an earlier call carries over except the WebView's own settings.
     */
    private fun initializeWebPage() {
//        setting webview
        binding.webview.visibility = View.VISIBLE
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }


        Log.e("adihalsd", "${binding.webview.url}")
        val baseValues = BaseValues(context)
        // The output of append_UrlParameters is joined straight after the package name, with no
        // separator added here.
        var url =
            "file:///android_asset/onboarding/newhome.html?appname=" + requireContext().packageName + baseValues.append_UrlParameters()

        if (HealthTracker.appPref.isUserHasPremium) {
            // Premium users get both flags after all the other parameters.
            url += "&data=1&datanew=1"
        }

        Log.e("adihalsd", url)

        binding.webview.loadUrl(url)

        // Set a WebViewClient to handle navigation within the WebView
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("ljdfhckdjhf", url.toString())

                if (url!!.contains("http://videos.example/videoCategory/")) {
                    val data = url.split("http://videos.example/videoCategory/")[1]
                    val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                    intent.putExtra("data", data)
                    startActivity(intent)
                }


                // from all premium buttons
                if (url.contains("/premium")) {
                    try {
                        // The premium check runs on its own, not as an else branch, so a URL
                        // matching both patterns opens both screens. A null context makes
                        // context!! throw, and the catch block absorbs that.
                        val premiumIntent = Intent(context, MainActivity::class.java)
                        premiumIntent.putExtra("fromCardView", "fromCardView")
                        context!!.startActivity(premiumIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Always consume the URL so the WebView does not load it itself
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }


    }


}
