/*
 * Checks the video screens, which are web pages whose links the app handles in its WebViewClient.
 * Each test gets the page's loaded URL and JavaScript from the WebView shadow, and passes bridge
 * URLs to shouldOverrideUrlLoading as if the page had navigated. Activities the app starts are
 * read back from the started-intents queue, and some are started with Phone.start. Favourites are
 * checked both on the page and in the vidFavDao table.
 */
package com.sellelor.healthtracker

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.VideoItem
import com.sellelor.healthtracker.ui.activities.FavoritesVideosActivity
import com.sellelor.healthtracker.ui.activities.VideoPlayerActivity
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.pages.VideosFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** The videos tab, the player and its favourites, and the favourites list. */
@RunWith(AppRunner::class)
class VideosTest {
    @get:Rule
    val session = AppSession()
    /**
     * A fixed video whose id, channel and title the assertions compare against.
     */
    private val video = VideoItem("vid0", "Health Channel", "l", "m", "h", "Health Channel", "Morning stretch")

    private fun web(view: WebView) = shadowOf(view)
    /**
     * Returns true when the app's client handles the URL itself instead of letting the page load
     * it.
     */
    private fun bridge(view: WebView, url: String) = web(view).webViewClient.shouldOverrideUrlLoading(view, url)
    /**
     * The item goes into the bridge URL's path as URL-encoded Gson JSON.
     */
    private fun json(v: VideoItem) = URLEncoder.encode(com.google.gson.Gson().toJson(v), "UTF-8")
    /**
     * The query parameters the app appends to each page URL it loads.
     */
    private fun params() = BaseValues(HealthTracker.appPref.context).append_UrlParameters()

    /** The titles of the videos the player's page gets: it asks the server with the query it was opened with. */
    private fun videos(player: VideoPlayerActivity) =
        JsonParser.parseString(fetch("https://app-api.example/app/iOS/videoSeries.php?" + web(player.binding.webview).lastLoadedUrl.substringAfter('?')))
            .asJsonArray.map { it.asJsonObject["title"].asString }

    @Test
    fun videosTabCategoryOpensPlayerAndPremiumLinkOpensOnboarding() {
        val home = openHome()
        home.findViewById<View>(R.id.item_videos).performClick()
        Phone.settle(300)
        val webView = home.supportFragmentManager.fragments.filterIsInstance<VideosFragment>().single().binding.webview
        // The tab loads a bundled asset page whose query holds the package name followed by the
        // shared parameters.
        assertEquals("file:///android_asset/onboarding/newhome.html?appname=${home.packageName}${params()}", web(webView).lastLoadedUrl)
        // Empties the started-intents queue, so each later nextStarted returns only what the
        // bridge calls start.
        while (Phone.nextStarted() != null) Unit

        assertTrue(bridge(webView, "http://videos.example/videoCategory/Yoga"))
        val player = Phone.nextStarted()!!
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        // The category name after the last slash is passed to the player as the data extra.
        assertEquals("Yoga", player.getStringExtra("data"))

        bridge(webView, "http://videos.example/premium")
        val premium = Phone.nextStarted()!!
        assertEquals(MainActivity::class.java.name, premium.component!!.className)
        assertEquals("fromCardView", premium.getStringExtra("fromCardView"))
    }

    @Test
    fun homeCategoryPlaysAndAFreeUserFavouritesOneVideo() {
        val home = openHome()
        val row = home.findViewById<RecyclerView>(R.id.rcViewCategories)
        // Waits until the category row has drawn children, so there is a child to tap.
        Phone.settle(5000) { row.childCount > 0 }
        while (Phone.nextStarted() != null) Unit
        row.getChildAt(0).performClick()
        val player = Phone.start(Phone.nextStarted()!!) as VideoPlayerActivity
        val webView = player.binding.webview
        // The first category is Breathing; it reaches the player page as lurl, next to the shared
        // parameters and the play flags.
        assertEquals("file:///android_asset/player/playUnified.html?lurl=Breathing${params()}&autoPlay&rstream&videos&backstack=true",
            web(webView).lastLoadedUrl)
        assertEquals(listOf("Box breathing", "Breathing for calm"), videos(player))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        row.getChildAt(1).performClick()
        assertEquals(listOf("Ten minute walk", "Brisk walking"), videos(Phone.start(Phone.nextStarted()!!) as VideoPlayerActivity))

        bridge(webView, "http://thecookbk.com/checkVideoFav/" + json(video))
        Phone.settle(3000) { web(webView).lastEvaluatedJavascript != null }
        // The page gets the video's favourite state through setFavStatus; it is false before any
        // toggle.
        assertEquals("setFavStatus(\"vid0\",false)", web(webView).lastEvaluatedJavascript)

        bridge(webView, "http://thecookbk.com/toggleVideoFav/" + json(video))
        // The first toggle stores the favourite, which shows as a count of one.
        Phone.settle(3000) { HealthTracker.appPref.favouritesCount == 1 }
        bridge(webView, "http://thecookbk.com/checkVideoFav/" + json(video))
        Phone.settle(3000) { web(webView).lastEvaluatedJavascript!!.endsWith("true)") }
        assertEquals("setFavStatus(\"vid0\",true)", web(webView).lastEvaluatedJavascript)

        // a free user's second toggle opens the premium page and leaves the favourite as it is
        bridge(webView, "http://thecookbk.com/toggleVideoFav/" + json(video.copy(id = "vid1")))
        // Polls until an intent is queued and asserts that it is for MainActivity, which fails if
        // anything else is started.
        Phone.settle(3000) { Phone.nextStarted()?.also { assertEquals(MainActivity::class.java.name, it.component!!.className) } != null }
        // The refused second toggle stores nothing, so only vid0 remains.
        assertEquals(listOf("vid0"), db { it.vidFavDao().videoItemAll.map { v -> v.id } })
    }

    @Test
    fun favouritesListShowsStoredVideosAndPlaysATappedOne() {
        HealthTracker.appPref.putBoolean("isVideoAvailable", true)
        val home = openHome()
        // Waits for the cached category list, because the player URL's lurl is taken from it.
        Phone.settle(3000) { !com.sellelor.healthtracker.repo.ApiPrefCache(home).categoriesList.isEmpty() }
        home.findViewById<View>(R.id.clickFavorites).performClick()
        val favIntent = Phone.nextStarted()!!
        // Built through a controller rather than Phone.start, so the test can pause and resume the
        // activity to make it reload its list.
        val controller = Robolectric.buildActivity(FavoritesVideosActivity::class.java, favIntent).setup()
        val favourites = controller.get()
        Phone.settle(3000) { favourites.binding.noDataLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, favourites.binding.noDataLayout.visibility)

        db { it.vidFavDao().toggleFav(video) }
        // Pausing and resuming makes the list reload, and it now finds the favourite inserted
        // above.
        controller.pause().resume()
        val list = favourites.binding.rcViewFavVideos
        Phone.settle(3000) { list.childCount > 0 }
        assertEquals(View.GONE, favourites.binding.noDataLayout.visibility)
        // Each row shows the title first and then the channel.
        assertEquals(listOf("Morning stretch", "Health Channel"), Phone.texts(list))

        list.getChildAt(0).performClick()
        val player = Phone.start(Phone.nextStarted()!!) as VideoPlayerActivity
        val url = web(player.binding.webview).lastLoadedUrl
        // The tapped favourite is played by its id, with its title and publisher form-encoded, so
        // spaces become plus signs.
        assertTrue(url, url.startsWith("file:///android_asset/player/playUnified.html?ycode=vid0&ytitle=Morning+stretch${params()}&ypub=Health+Channel&autoPlay&rstream&videos&backstack=true&nameinapp=Morning+stretch&lurl="))
        // lurl is one of the cached categories; the test accepts any of the three.
        assertTrue(url, url.substringAfterLast("&lurl=") in listOf("Breathing", "Walking", "Yoga"))

        // the holder that showed the last row, bound again for another, has no extra gap
        db { it.vidFavDao().toggleFav(video.copy(id = "vid1")) }
        controller.pause().resume()
        Phone.settle(3000) { list.adapter!!.itemCount == 2 }
        // The second favourite makes two rows. The holder that showed the last row, bound again to
        // show the first, must have a bottom margin of zero.
        assertEquals(0, list.bindAgain(1, 0) { it.bottomMargin }.last())
    }
}
