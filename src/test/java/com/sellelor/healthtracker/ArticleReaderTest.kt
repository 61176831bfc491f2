/*
 * Opens an article from a home card and drives its reading room by opening app-bridge URLs in the
 * WebView, as the page would. It then checks the JavaScript the activity evaluates back, or the
 * intents it starts. One activity goes through every step in order: favourite, premium link,
 * screenshot share and speech. Destroying it must then shut the speech engine down. A second card
 * tap checks that another article loads its own page.
 */
package com.sellelor.healthtracker

import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import com.google.gson.Gson
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.VideoItem
import com.sellelor.healthtracker.ui.activities.SingleArticleView
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.pages.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.net.URLEncoder

/** Reading an article: the reading-room page and its bridge URLs. */
@RunWith(AppRunner::class)
class ArticleReaderTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun readingRoomFavouritePremiumShareAndSpeech() {
        val home = openHome()
        val page = (home.page as HomeFragment).binding
        Phone.settle(4000) { page.rcViewInfo.adapter?.itemCount == 3 }
        page.rcViewInfo.tap(0)
        // Built with Robolectric's controller rather than Phone.start, so the test keeps the
        // controller and can destroy the activity later.
        val opened = Robolectric.buildActivity(SingleArticleView::class.java, nextStarted(SingleArticleView::class.java)).setup()
        val reader = opened.get().also { Phone.settle() }
        val web = reader.binding.webview
        // The id in the query must be bp1, the card at position 0; the URL is the failure message.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://reader-host.example/play/readingRoom.html?id=bp1&"))
        assertTrue(fetch(shadowOf(web).lastLoadedUrl)!!.contains("<h1 id=\"heading\">Five habits for a healthy blood pressure</h1>"))

        // favourite: the page asks, toggles, asks again
        val item = URLEncoder.encode(Gson().toJson(VideoItem("bp1", "c", "l", "m", "h", "p", "Five habits")), "UTF-8")
        // Opens the check URL and waits until the page is told the status; it is checked before
        // and after one toggle, false then true.
        fun favStatus(expected: String) {
            web.open("http://app-bridge.example/checkVideoFav/$item")
            Phone.settle(3000) { shadowOf(web).lastEvaluatedJavascript == expected }
            assertEquals(expected, shadowOf(web).lastEvaluatedJavascript)
        }
        favStatus("setFavStatus(\"bp1\",false)")
        web.open("http://app-bridge.example/toggleVideoFav/$item")
        // Gives the toggle time to be stored before the next check.
        Phone.settle(1000)
        favStatus("setFavStatus(\"bp1\",true)")

        // open must report true for the premium link, which starts onboarding with the
        // fromCardView extra.
        assertTrue(web.open("https://reader-host.example/premium"))
        assertEquals("fromCardView", nextStarted(MainActivity::class.java).getStringExtra("fromCardView"))

        // screenshot share: a PNG in the cache, offered through the app's FileProvider
        web.open("http://app-bridge.example/screenshotshare")
        var chooser: Intent? = null
        // The screenshot is prepared asynchronously, so the test polls started intents until one
        // appears and keeps it in chooser.
        Phone.settle(4000) { chooser = Phone.nextStarted(); chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(reader.packageName + ".fileprovider", uri.authority)
        // Reading more than zero bytes through the content resolver shows the FileProvider URI
        // leads to a written file.
        assertTrue(reader.contentResolver.openInputStream(uri)!!.use { it.readBytes().size } > 0)

        // speech: the text is spoken, the page hears when it ends; stop stops both
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Robolectric's shadow engine does not initialise on its own, so the listener is fired by
        // hand before anything is spoken.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the speech engine reports ready, as the system does
        web.open("http://app-bridge.example/speakwithcallback/Less%20salt%2C%20please")
        assertEquals("Less salt, please", tts.lastSpokenText)
        // The end of speech is reported asynchronously; speechComplete must be the last script
        // evaluated.
        Phone.settle(2000) { shadowOf(web).lastEvaluatedJavascript == "javascript:speechComplete()" }
        assertEquals("javascript:speechComplete()", shadowOf(web).lastEvaluatedJavascript)
        web.open("http://app-bridge.example/stopspeak")
        assertTrue(tts.isStopped)
        assertEquals("javascript:stop()", shadowOf(web).lastEvaluatedJavascript)
        // Destroying the activity must shut the engine down, as checked next.
        opened.destroy()
        assertTrue(tts.isShutdown)

        // another article: its own page
        page.rcViewInfo.tap(1)
        // The first reader was destroyed, so the new one is started through Phone.start.
        val second = (Phone.start(nextStarted(SingleArticleView::class.java)) as SingleArticleView).binding.webview
        assertTrue(fetch(shadowOf(second).lastLoadedUrl)!!.contains("<h1 id=\"heading\">How to measure at home</h1>"))
    }
}
