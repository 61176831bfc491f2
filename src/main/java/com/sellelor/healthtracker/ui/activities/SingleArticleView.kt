/*
 * Shows one health article in a WebView and acts as a native bridge for the page it loads. The
 * article comes as JSON in the "data" extra and is parsed into InfoArticle. That gives the id for
 * the reading-room URL. Navigations the page starts are caught in shouldOverrideUrlLoading, where
 * URL patterns trigger video-favourite toggling and lookup through the app database, the premium
 * screen, screenshot sharing, or text-to-speech. Results go back to the page by evaluating its
 * setFavStatus, stop and speechComplete functions. The TextToSpeech engine is created before the
 * page loads and is shut down with the WebView in onDestroy.
 */
package com.sellelor.healthtracker.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivitySingleArticleViewBinding
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.models.VideoItem
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.setWebSettings

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.Calendar
import java.util.Locale
import java.util.Timer

import kotlin.concurrent.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleArticleView : AppCompatActivity() {
    /**
     * The base context is wrapped by LocaleManager so resources resolve in the saved locale;
     * onCreate applies the saved locale once more before inflating the layout.
     */
    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    lateinit var binding: ActivitySingleArticleViewBinding
    lateinit var infoArticle: InfoArticle
    lateinit var tts:TextToSpeech
    /**
     * Assigned only when the page asks for a screenshot share, and read one second later by the
     * timer task in initializeWebPage.
     */
    lateinit var currentBitmap:Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivitySingleArticleViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The engine is created before the page loads, but its language, voice and listener are
        // set only later, when the OnInitListener reports its status.
        initTTS()
        try {
            val data = intent.getStringExtra("data")
            // A missing extra makes data!! throw, and bad JSON makes Gson throw; either is caught
            // below, and the activity finishes without showing anything.
            infoArticle = Gson().fromJson(data!!,InfoArticle::class.java)
            initializeWebPage(infoArticle)
        }catch (e:Exception){
            finish()
        }
    }


    private fun initializeWebPage(infoArticle: InfoArticle) {
        binding.apply {
            webview.visibility = View.VISIBLE
            val baseValue = BaseValues(applicationContext)
            baseValue.append_UrlParameters()
            setWebSettings(webview)
            webview.webViewClient = object : WebViewClient() {
                // This string overload logs the URL and returns true, so any URL passed here is
                // not loaded by the WebView.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Log.e("ljdfhckdjhf","$url")
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    req: WebResourceRequest?
                ): Boolean {
                    // The checks below are separate ifs, not a chain, so a URL that matches
                    // several patterns triggers each action in turn; only the premium branch
                    // returns early.
                    val url = req!!.url.toString()
                    if(url.contains("http://app-bridge.example/toggleVideoFav/")){
                        // contains() ensures the marker is present, so index 1 exists; e.g.
                        // ".../toggleVideoFav/%7B%22id%22%3A5%7D" decodes to {"id":5} before Gson
                        // parses it.
                        val jsonData = url.split("http://app-bridge.example/toggleVideoFav/")[1]
                        val videoItem = Gson().fromJson(URLDecoder.decode(jsonData,"UTF-8"),VideoItem::class.java)
                        Log.e("lkfshfl","$videoItem")

                        // The DAO call runs on the IO dispatcher; the toggle result is not
                        // reported back to the page.
                        MainScope().launch {
                            withContext(Dispatchers.IO){
                                val videoItemDao = HealthTracker.appDb.vidFavDao()
                                videoItemDao.toggleFav(videoItem)
                                Log.e("djhksjf","adding to room db")
                            }
                        }
                    }


                    if(url.contains("http://app-bridge.example/checkVideoFav/")){
                        Log.e("ljdfhckdjhf","checkVideoFav")
                        val jsonData = url.split("http://app-bridge.example/checkVideoFav/")[1]
                        val videoItem = Gson().fromJson(URLDecoder.decode(jsonData,"UTF-8"),VideoItem::class.java)
                        // The id is turned into a string and then JSON-encoded, so it is quoted
                        // and escaped when placed in the script; id 42 gives
                        // setFavStatus("42",true).
                        val videoIdLiteral = Gson().toJson(videoItem.id.toString())


                        MainScope().launch {
                            withContext(Dispatchers.IO){
                                val videoItemDao = HealthTracker.appDb.vidFavDao()
                                val vidObj = videoItemDao.getVideoItemById(videoItem.id)
                                Log.e("djhksjf","$vidObj")
                                // evaluateJavascript has to run on the UI thread, so the result is
                                // handed back to Main after the query.
                                withContext(Dispatchers.Main){
                                    try {
                                        // Only the first row is read, and it counts as a favourite
                                        // only when favStat is exactly "1"; an empty result throws
                                        // on [0] and lands in the catch, which reports false.
                                        if(vidObj[0].favStat=="1"){
                                            Log.e("djhksjf","11111")
                                            webview.evaluateJavascript(
                                                "setFavStatus($videoIdLiteral,true)", null
                                            )
                                        }else{
                                            Log.e("djhksjf","222222")
                                            webview.evaluateJavascript(
                                                "setFavStatus($videoIdLiteral,false)", null
                                            )

                                        }

                                    }catch (e:Exception){
                                        Log.e("djhksjf","3333333 ${e.message}")
                                        webview.evaluateJavascript(
                                            "setFavStatus($videoIdLiteral,false)", null
                                        )
                                        e.printStackTrace()
                                    }


                                }
                            }
                        }
                        Log.e("lkfshfl-1","$videoItem")
                    }
                    // These are plain substring matches anywhere in the URL; if startActivity
                    // throws, the URL falls through to the checks below.
                    if (url.contains("/premium") || url.contains("/buypremiumannual")) {
                        try {
                            startActivity(
                                Intent(applicationContext, MainActivity::class.java).apply {
                                    putExtra("fromCardView", "fromCardView")
                                }
                            )
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                    if (url.contains("http://app-bridge.example/screenshotshare")) {
                        currentBitmap = screenShot(binding.root)
                        // The bitmap is captured now on the UI thread, and sharing starts one
                        // second later on the Timer's own thread, not the main thread. The timer
                        // ends once it has shared.
                        Timer("SettingUp", false).let { timer ->
                            timer.schedule(1000) {
                                share(currentBitmap)
                                timer.cancel()
                            }
                        }
                    }


                    // Everything after the first "speakwithcallback/" is URL-decoded and spoken.
                    // An empty remainder is skipped by speak.
                    if (url.contains("/speakwithcallback/")) {
                        val jsonData = url.split("speakwithcallback/")[1]
                        val speakText = URLDecoder.decode(jsonData,"UTF-8")
                        speak(speakText)
                    }
                    // Any URL containing "stopspeak" stops the speech at once and calls the page's
                    // stop() so its controls match.
                    if(url.contains("stopspeak")){
                        tts.stop()
                        binding.webview.evaluateJavascript("javascript:stop()", null)
                    }
                    // The framework's default for this overload calls the string overload above,
                    // which returns true, so intercepted URLs are never loaded by the WebView.
                    return super.shouldOverrideUrlLoading(view, req)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
            // The article id and the BaseValues parameters are joined straight into the query; for
            // a premium user with id 17 this ends "...?id=17" followed by those parameters and
            // "&data=1&datanew=1".
            var loadUrl = "https://reader-host.example/play/readingRoom.html?id=${infoArticle.id}${baseValue.append_UrlParameters()}"
            if(HealthTracker.appPref.isUserHasPremium){
                loadUrl += "&data=1&datanew=1"
            }
            webview.loadUrl(loadUrl)
            Log.e("adihalsds","${webview.url}")

        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; a view with zero width or
     * height makes createBitmap throw.
     */
    private fun screenShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Writes the bitmap as a PNG under cacheDir/images and opens a share chooser with a content
     * URI, share text and subject.
     */
    fun share(bitmap: Bitmap) {
        var out: FileOutputStream? = null
        // The name comes from Date.toString, which has seconds precision, so two shares in the
        // same second use the same file name.
        val now = "IMG_" + Calendar.getInstance().time

        try {
            val dir = File(cacheDir, "images")
            dir.mkdirs()
            out = FileOutputStream(dir.toString() + "/" + now + ".png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            // PNG is lossless, so the quality value 100 does not change the output.
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        val imagePath = File(cacheDir, "images")
        val imageFile = File(imagePath, "$now.png")
        // The same directory and name are rebuilt here so the URI points at the file written
        // above; a failed write has already returned.
        val bmpUri: Uri? = FileProvider.getUriForFile( applicationContext, HealthTracker.FILE_PROVIDER, imageFile)

        Log.e("kjchkdjh", imageFile.absolutePath)
        if (bmpUri != null) {

            // The share text is the app's share URL with this package name appended to it.
            val body = HealthTracker.app_share_url + this.packageName
            Intent().apply {
                action = Intent.ACTION_SEND
                // The read grant lets the receiving app open the content URI without any storage
                // permission.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(bmpUri, contentResolver.getType(bmpUri))
                putExtra(Intent.EXTRA_TEXT, body)
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                putExtra(Intent.EXTRA_STREAM, bmpUri)
                // Inside apply, this is the ACTION_SEND intent, so the chooser wraps the intent
                // being built.
                startActivity(Intent.createChooser(this, "Choose an app"))
            }

        }
    }

    override fun onPause() {
        Log.e("wkjhks", "onPause")
        binding.webview.reload()
        super.onPause()
    }

    override fun onResume() {
        Log.e("wkjhks", "onResume")
        // resumeTimers acts on the JavaScript timers of every WebView in the process, not only
        // this one.
        binding.webview.resumeTimers()
        binding.webview.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        binding.webview.apply {
            destroy()
        }
        // The isInitialized guard is needed because initTTS catches a constructor failure, which
        // leaves tts unassigned.
        if (::tts.isInitialized) tts.shutdown()
        super.onDestroy()
    }

    /**
     * Saves a WebView screenshot to a fixed file, Image_123.png, in external cache, overwriting it
     * on each call, and shares it through a provider named from the package name.
     */
    fun createShareIntent(webview: WebView, context: Context) {
        if (takeScreenshotOfView(webview) != null) try {
            val image = takeScreenshotOfView(webview)
            val cachePath = File(context.externalCacheDir, "my_images/")
            cachePath.mkdirs()
            val file = File(cachePath, "Image_123.png")
            val fileOutputStream = FileOutputStream(file)
            image?.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            file.setReadable(true, false)
            val imageUri =
                FileProvider.getUriForFile(context, context.packageName + ".my.package.name.provider", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
            }
            context.startActivity(Intent.createChooser(intent, "Share via"))
        } catch (e: Exception) {
            Log.d("aewfca", "errorshare : ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * The drawing cache is copied with createBitmap before caching is turned off again, and the
     * copy is returned.
     */
    private fun takeScreenshotOfView(mWebView: WebView): Bitmap {
        mWebView.isDrawingCacheEnabled = true
        mWebView.buildDrawingCache(true)
        val b = Bitmap.createBitmap(mWebView.drawingCache)
        mWebView.isDrawingCacheEnabled = false
       return b
    }

    /**
     * QUEUE_FLUSH drops any speech still queued, so a new request replaces the current one;
     * "article_speak" is the utterance id passed to the progress listener.
     */
    fun speak(text:String){
        if (tts != null) {
            if(text.isNotEmpty()){
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "article_speak")
            }
        }
    }

    fun initTTS(){
        try {
            // The listener runs after the constructor returns, so the tts it reads inside is
            // already assigned.
            tts =  TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                // if No error is found then only it will run
                if (status == TextToSpeech.SUCCESS) {
                    var result = 0
                    // To Choose language of speech
                    try {
                        // If "languageset" in the prefs.xml preferences is "en", the device locale
                        // is used; otherwise the locale comes from "languageset" in the
                        // preferences named after the package, lowercased.
                        result = if (getSharedPreferences("prefs.xml", MODE_PRIVATE).getString("languageset", "en") == "en") {
                            tts.setLanguage(Locale.getDefault())
                        } else {
                            tts.setLanguage(Locale(getSharedPreferences(packageName, MODE_PRIVATE).getString("languageset", "en")!!.lowercase(Locale.getDefault())))
                        }

                        // On successful init these values replace the 1.17 pitch and 0.86 rate set
                        // right after construction; if setLanguage throws first, those earlier
                        // values stay.
                        tts.setPitch(1.3f)
                        tts.setSpeechRate(0.85f)
                        // A fixed UK voice is set after setLanguage only when the language chosen
                        // above is English. If this throws, result stays 0 and the check below
                        // logs success.
                        val voice = Voice("en-GB-SMTf00", Locale.UK, 300, 300, false, null)
                        if (tts.language?.language == Locale.UK.language) tts.setVoice(voice)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        // result holds the return of setLanguage, and only its two failure codes
                        // log an unsupported language.
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "This Language is not supported")
                        } else {
                            Log.e("TTS", "Initilization Success!")
                        }
                        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String) {}

                            override fun onError(utteranceId: String) {}

                            // onDone is called on a TTS worker thread, so the page is told on the
                            // UI thread that speech has finished.
                            override fun onDone(utteranceId: String) {
                                try {
                                    runOnUiThread { binding.webview.evaluateJavascript("javascript:speechComplete()", null) }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        Log.e("TTS", "Initilization Failed!")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // These run right after construction, before init completes, and hold until the
            // success branch sets its own pitch and rate.
            tts.setPitch(1.17f)
            tts.setSpeechRate(0.86f)

        }catch (e:Exception){
            try {
                e.printStackTrace()
            }catch (e2:Exception){
                e2.printStackTrace()
            }
        }
    }
}
