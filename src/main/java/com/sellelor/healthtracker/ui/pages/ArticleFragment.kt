/*
 * Shows an article reading page in a WebView, built from the newest cached article. onViewCreated
 * binds the layout and calls initializeWebPage. If that throws, it falls back to the host
 * activity's home page. initializeWebPage reads the first entry from ApiPrefCache. If nothing can
 * be read, it asks ApiCallX for articles, saves them and runs itself again. It then adds version,
 * language and premium parameters to a query URL, loads it, and installs a WebViewClient that
 * intercepts every navigation and opens MainActivity for premium links.
 */
package com.sellelor.healthtracker.ui.pages

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.FragmentWebCommonBinding
import com.sellelor.healthtracker.network.ApiCallX
import com.sellelor.healthtracker.repo.ApiPrefCache
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity

/**
 * binding is assigned in onViewCreated before any other member reads it, so every method here must
 * run after the view exists.
 */
class ArticleFragment : Fragment(R.layout.fragment_web_common) {

    lateinit var binding: FragmentWebCommonBinding
    lateinit var  sharedPreferences:SharedPreferences
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentWebCommonBinding.bind(view)
            // Any exception raised while building the page, including one from requireContext,
            // leads to openHomePage; the cast requires the host activity to be HomeActivity.
            try {
                initializeWebPage()
            }catch (e:java.lang.Exception){
                (requireContext() as HomeActivity).openHomePage()
            }

    }
    /**
     * Returns the name and code of the installed package. A null versionName becomes "Unknown",
     * and a missing package gives ("Unknown", -1). On API 28 and above the long code is cut to
     * Int, so 12 stays 12.
     */
    private fun getAppVersion(context: Context): Pair<String, Int> {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode
            }
            Pair(versionName ?: "Unknown", versionCode)
        } catch (e: PackageManager.NameNotFoundException) {

            Pair("Unknown", -1)
        }
    }
    /**
     * Can run twice for one view: once from onViewCreated and once more from the article callback
     * after the cache is filled.
     */
    private fun initializeWebPage() {
        binding.webview.visibility = View.VISIBLE
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // The same language value is sent as both lang and inputlang.
        val defaultLanguage = HealthTracker.appPref.getDefaultLanguage();
        val baseValues: BaseValues = BaseValues(context)

        // Latest Article ID and Heading
        var latestArticleId: String = ""
        var latestArticleHeading: String = ""
        // Both reads take index 0 of the cached list. An empty or unreadable cache throws here,
        // leaving id and heading as empty strings, so the first URL is built with an empty id.
        try {
            latestArticleId = ApiPrefCache(requireContext()).articleInfoArray[0].id
            latestArticleHeading = ApiPrefCache(requireContext()).articleInfoArray[0].heading


        } catch (e: java.lang.Exception) {
            // Nothing cached yet, so ask the API for the article list; once it is cached the page
            // is built again with the latest article.
            ApiCallX(requireContext()).getArticles { articleInfo ->
                articleInfo?.get(0)?.id?.let {
                    latestArticleId = it
                    // The callback can arrive after the fragment is detached, where requireContext
                    // would throw. The rerun reads the list just saved, so it takes the try
                    // branch.
                    if (isAdded) {
                        ApiPrefCache(requireContext()).saveArticleInfoData(articleInfo)
                        initializeWebPage()
                    }
                }
            }

        }

        // These fill the version and versioncode parameters; a failed lookup sends version=Unknown
        // and versioncode=-1.
        val appVersionPair = getAppVersion(requireContext())
        val versionName = appVersionPair.first
        val versionCode = appVersionPair.second

        // Values are placed into the query as they are, for example id=a1 and version=1.2 give
        // "readingRoom.html?id=a1&...&version=1.2&versioncode=12".
        var stringUrl = "https://reader.example/play/readingRoom.html?id=${latestArticleId}" +
            "&email=" +
            "&appname=${requireContext().packageName}" +
            "&country=IN" +
            "&devid=DefaultID1" +
            "&simcountry=in" +
            "&version=${versionName}" +
            "&versioncode=${versionCode}" +
            "&lang=${defaultLanguage}" +
            "&inputlang=${defaultLanguage}"+
            "&network=wifi" +
            "&catlimit=21" +
            "&loadcount=3" +
            "&devtype=p" +
            "&osver=34" +
            "&mem=256" +
            "&android&n2021&displayPage&sessID=genesis&android&rstream&videos&backstack=true&nameinapp=${getString(R.string.app_name)}";


        // Premium users get "&data=1&datanew=1" added after the final nameinapp parameter.
        if (HealthTracker.appPref.isUserHasPremium) {

            stringUrl = "${stringUrl}&data=1&datanew=1"

        }



        binding.webview.loadUrl(stringUrl)
        Log.e("adihalsd", binding.webview.url.toString())
        // The client is attached after loadUrl has been called, and each run of this method
        // replaces the previous client.
        binding.webview.webViewClient = object : WebViewClient() {


            // A URL containing "/premium" anywhere, in path or query, opens MainActivity with the
            // fromCardView extra. Every other URL is dropped with no action.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Log.e("ljdfhckdjhf", request.url.toString())
                // Returning true keeps the WebView from loading any clicked link itself
                if (request.url.toString().contains("/premium")){
                    // Handle the "premium" URL here
                    try {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("fromCardView", "fromCardView")
                        // context!! throws once the fragment is detached; the catch only prints
                        // it.
                        context!!.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                Log.e("dflsjkfsd",url.toString())
            }
        }

    }

    /**
     * Builds a local asset player URL instead of the remote page, joining the cached heading and
     * id with BaseValues.append_UrlParameters(). The Gson log reads index 1, so a cache with a
     * single article throws there and uses the branch with an empty heading and id.
     */
    private fun initializeWebPageOld() {

        binding.webview.visibility = View.VISIBLE
        Log.e("lkafjdfs", "Opening articles here")
        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        val baseParameters: String
        val defaultLanguage = HealthTracker.appPref.getDefaultLanguage()
        val baseValues = BaseValues(context)
        val packageName = requireContext().packageName
        val urlParams = baseValues.append_UrlParameters()
        Log.e("dkljfd",urlParams.toString())
        baseParameters = try {
            val latestArticleId = ApiPrefCache(requireContext()).articleInfoArray[0].id
            val strHeading = ApiPrefCache(requireContext()).articleInfoArray[0].heading
            val gson=Gson()
            Log.e("asdfkljdlfk", ""+gson.toJson(ApiPrefCache(requireContext()).articleInfoArray[1]).toString())
            "appname=" + strHeading + "apptitle=" + strHeading + "&loadcount=69&lang=" +
                    defaultLanguage + "&simcountry=IN&android&notch&notif&themeColour=41EC8A&_id=1&" +
                    "id=" + latestArticleId + urlParams
        } catch (e: Exception) {
            "appname=" + "" + "apptitle=" + "" + "&loadcount=69&lang=" + defaultLanguage +
                    "&simcountry=IN&android&notch&notif&themeColour=41EC8A&_id=1&id=" + urlParams
        }
        var stringUrl = "file:///android_asset/player/readStandalone.html?testss=1&" + baseParameters

        // Same premium suffix as the remote page, added after the BaseValues parameters.
        if (HealthTracker.appPref.isUserHasPremium) {
            stringUrl = "$stringUrl&data=1&datanew=1"
        }
        Log.e("adihalsd1", "urlload - $stringUrl")
        binding.webview.loadUrl(stringUrl)
        Log.e("adihalsd", binding.webview.url.toString())
        binding.webview.webViewClient = object : WebViewClient() {


            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Log.e("ljdfhckdjhf", request.url.toString())
                // Returning true keeps the WebView from loading any clicked link itself
                if (request.url.toString().contains("/premium")){
                    // Handle the "premium" URL here
                    try {
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("fromCardView", "fromCardView")
                        context!!.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                Log.e("dflsjkfsd",url.toString())
            }
        }

    }

}
