/*
 * Shows a video player page from the app's assets in a WebView and connects it to local favourites
 * storage. onCreate reads a category string or a JSON VideoItem from the launching Intent.
 * initializeWebPage then builds a query string from them and shared URL parameters, and loads the
 * page. The page talks back by asking to load marker URLs, which the WebViewClient catches. Toggle
 * requests write to the favourites DAO, check requests read it and answer through setFavStatus in
 * JavaScript, and premium requests open MainActivity. Database work runs on Dispatchers.IO, and
 * WebView calls return to the main thread.
 */
package com.sellelor.healthtracker.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityVideoPlayerBinding
import com.sellelor.healthtracker.models.VideoItem
import com.sellelor.healthtracker.repo.ApiPrefCache
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.setWebSettings

import java.net.URLDecoder
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayerActivity : AppCompatActivity() {

    /**
     * An empty string means no category was passed, and initializeWebPage then uses videoItem
     * instead.
     */
    var category:String =""
    /**
     * Set only when the "videoItem" extra parses; initializeWebPage reads it only when category is
     * empty.
     */
    lateinit var videoItem: VideoItem
    var ycode = ""

    /**
     * Wraps the base context through LocaleManager so resources resolve in the saved language
     * before onCreate runs.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }


    lateinit var binding: ActivityVideoPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)


        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // getStringExtra gives null when the extra is missing, and toString turns that into
            // the text "null", so the check below maps it back to an empty string.
            category = intent.getStringExtra("data").toString()
            Log.e("asdkljsladd","category = "+category)
            if (category == "null"){
                category = ""
            }
        } catch (e: Exception) {
        }

        try {
            // If the extra is missing or not valid VideoItem JSON, the exception is swallowed and
            // videoItem stays unset.
            videoItem =  Gson().fromJson(intent.getStringExtra("videoItem").toString(), VideoItem::class.java)
            Log.e("asdkljsladd","videoItem = "+videoItem)
        } catch (e: Exception) {
        }


        initializeWebPage()


    }

    /**
     * Form-encodes with UTF-8, so "Leg Day" becomes "Leg+Day" and "&" becomes "%26", which keeps
     * values from breaking the query string.
     */
    fun String.encode(): String {
        return URLEncoder.encode(this, "UTF-8")
    }

    private fun initializeWebPage() {
        binding.webview.visibility = View.VISIBLE
        setWebSettings(binding.webview)
        val landing = HealthTracker.appPref.getDefaultLanguage()
        val app_name = resources.getString(R.string.app_name)
        // This string is placed in both URLs straight after an encoded value with no separator of
        // its own, so its contents join directly onto that value.
        var urlBase = BaseValues(applicationContext).append_UrlParameters()

        if (HealthTracker.appPref.isUserHasPremium){
            urlBase+= "&data=1&datanew=1"
        }

        // A category takes priority: only lurl is sent, and videoItem is not read.
        if (this.category != "") {
            Log.e("aslkj","category")

                val finalUrl =
                    "file:///android_asset/player/playUnified.html?lurl=${category.encode()}${urlBase}&autoPlay&rstream&videos&backstack=true"
                binding.webview.loadUrl(finalUrl)

        }else if (videoItem.id != ""){
            Log.e("aslkj","vidItem")

            // random() needs a non-empty list and throws otherwise; the chosen category's title is
            // sent as lurl for the video case.
            val randomCategory =
                ApiPrefCache(applicationContext).categoriesList.random()
            val catTitle = randomCategory.category

            // The id goes in as is, while the title, publisher and category title are encoded, and
            // the titles are trimmed by formatLurl where it is used.
            val finalUrl =
                "file:///android_asset/player/playUnified.html?ycode=${videoItem.id}&ytitle=${formatLurl(videoItem.title).encode()}${urlBase}&ypub=${videoItem.publisher.encode()}&autoPlay&rstream&videos&backstack=true&nameinapp=${videoItem.title.encode()}&lurl=${formatLurl(catTitle).encode()}"
            binding.webview.loadUrl(finalUrl)

        }

        Log.e("adihalsds", binding.webview.url.toString())

        // The client is set after loadUrl has been called, and it handles the navigation requests
        // the page makes.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("ljdfhckdjhf", url.toString())
                // The text after the marker is URL-decoded and parsed as a VideoItem, so marker +
                // "%7B%22id%22%3A%22a1%22%7D" gives {"id":"a1"}.
                if (url!!.contains("http://thecookbk.com/toggleVideoFav/")) {
                    val splitData =
                        URLDecoder.decode(url.split("http://thecookbk.com/toggleVideoFav/")[1], "UTF-8")
                    Log.e("dklfhldsf", splitData.toString())
                    val vit = Gson().fromJson(splitData, VideoItem::class.java)
                    Log.e("lkfshfl", vit.toString())
                    MainScope().launch {
                        withContext(Dispatchers.IO) {
                            // Premium users can toggle with no limit, and only free users have the
                            // count below kept.
                            if (HealthTracker.appPref.isUserHasPremium) {
                                val dao = HealthTracker.appDb.vidFavDao()
                                dao.toggleFav(vit)
                            } else {
                                //free users can toggle a favourite only while none is counted yet, otherwise MainActivity is opened
                                if (HealthTracker.appPref.favouritesCount == 0) {
                                    val dao = HealthTracker.appDb.vidFavDao()
                                    dao.toggleFav(vit)
                                    // The count is raised after each free toggle, so the next free
                                    // toggle request opens MainActivity instead.
                                    HealthTracker.appPref.favouritesCount =
                                        HealthTracker.appPref.favouritesCount + 1

                                } else {
                                    val i = Intent(applicationContext, MainActivity::class.java)
                                    i.putExtra("fromCardView", "fromCardView")
                                    startActivity(i)
                                }
                            }
                        }
                    }
                }

                if (url.contains("http://thecookbk.com/checkVideoFav/")) {
                    Log.e("ljdfhckdjhf", "checkVideoFav")
                    val splitData =
                        URLDecoder.decode(url.split("http://thecookbk.com/checkVideoFav/")[1], "UTF-8")
                    val vit = Gson().fromJson(splitData, VideoItem::class.java)

                    MainScope().launch {
                        withContext(Dispatchers.IO) {
                            val dao = HealthTracker.appDb.vidFavDao()
                            // An empty result makes favItem[0] throw, and the catch below then
                            // reports the video as not a favourite.
                            val favItem = dao.getVideoItemById(vit.id)
                            Log.e("djhksjf", favItem.toString())
                            // evaluateJavascript must run on the main thread, so the result is
                            // passed back from IO.
                            withContext(Dispatchers.Main) {
                                try {
                                    if (favItem[0].favStat == "1") {
                                        Log.e("djhksjf", "11111")
                                        // jsString produces a quoted JSON string literal, so for
                                        // id a1 the call reads setFavStatus("a1",true).
                                        binding.webview.evaluateJavascript(
                                            "setFavStatus(${jsString(vit.id)},true)",
                                            null
                                        )
                                    } else {
                                        Log.e("djhksjf", "222222")

                                        binding.webview.evaluateJavascript(
                                            "setFavStatus(${jsString(vit.id)},false)",
                                            null
                                        )
                                    }
                                }catch (e:Exception){
                                    Log.e("djhksjf", "3333333 "+e.message.toString())

                                    binding.webview.evaluateJavascript(
                                        "setFavStatus(${jsString(vit.id)},false)",
                                        null
                                    )
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                    Log.e("lkfshfl-1", vit.toString())
                }

                // This is checked separately from the favourite markers, so any URL containing
                // this path opens MainActivity with the same extra as the free limit.
                if (url.contains("/premium")) {
                    try {
                        val i = Intent(applicationContext, MainActivity::class.java)
                        i.putExtra("fromCardView", "fromCardView")
                        startActivity(i)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Returning true for every URL stops the WebView from navigating itself; only the
                // three cases above take any action.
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



    /**
     * Only trims surrounding whitespace, and callers encode the result afterwards.
     */
    fun formatLurl(lurl: String): String {

        return lurl.trim()
    }

    private fun jsString(value: Any?): String {
        // toString turns null into "null", and Gson then quotes and escapes the text, so quotes or
        // backslashes in an id cannot break the script.
        return Gson().toJson(value.toString())
    }
}
