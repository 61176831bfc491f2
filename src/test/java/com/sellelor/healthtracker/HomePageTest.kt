/*
 * Checks the home page's story, article and video-category rows from the content server, its
 * record cards from the database, and where each tap leads. The first test fills the database,
 * waits until every row and card is loaded, then follows each tap through the intent it starts or
 * the tab it selects. The second test points the app at its own minimal HTTP server, whose story
 * answer lacks a list, and expects the stories row to be hidden.
 */
package com.sellelor.healthtracker

import android.view.View
import com.google.gson.Gson
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.network.ServerSetting
import com.sellelor.healthtracker.ui.activities.ArticleListsPage
import com.sellelor.healthtracker.ui.activities.FavoritesVideosActivity
import com.sellelor.healthtracker.ui.activities.SingleArticleView
import com.sellelor.healthtracker.ui.activities.VideoPlayerActivity
import com.sellelor.healthtracker.ui.activities.stories.StoriesActivity
import com.sellelor.healthtracker.ui.pages.HomeFragment
import com.sellelor.healthtracker.ui.pages.VideosFragment
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetAddress
import java.net.InetSocketAddress

/** The home page's rows from the content server, the record cards from the database, and its taps. */
@RunWith(AppRunner::class)
class HomePageTest {
    /**
     * By default the session starts the content server and points the server setting at it.
     */
    @get:Rule
    val session = AppSession()

    @Test
    fun rowsCardsAndTaps() {
        db {
            // The second record, with the larger first value, is shown as latest, 141/91; the
            // averages are (120 + 141) / 2 = 130.5 and (80 + 91) / 2 = 85.5, shown as 130 and 85.
            it.hRecordDao().insertHRecord(HRecord(1_000, 120, 80, 70))
            it.hRecordDao().insertHRecord(HRecord(2_000, 141, 91, 75))
        }
        HealthTracker.appPref.putBoolean("isVideoAvailable", true) // the last run's server answer
        val home = openHome()
        val page = (home.page as HomeFragment).binding
        Phone.settle(5000) {
            home.binding.loadinglayout.visibility == View.GONE && // the loading overlay hides the page for 2 s
                page.rcViewStories.adapter?.itemCount == 3 && page.rcViewInfo.adapter?.itemCount == 3 &&
                page.rcViewCategories.adapter?.itemCount == 3 && page.tvSystolicLatest.text.isNotEmpty()
        }
        val texts = Phone.texts(page.root)
        // A story name, an article heading and a video category, one from each row.
        assertTrue(texts.toString(), texts.containsAll(listOf("Salt", "Five habits for a healthy blood pressure", "Breathing")))
        assertEquals(View.VISIBLE, page.homeCardsView.visibility)
        assertEquals(listOf("141", "91", "130", "85"), listOf(page.tvSystolicLatest, page.tvDiastolicLatest, page.tvSystolicValAvg, page.tvDiastolicAvg).map { it.text.toString() })

        page.rcViewStories.tap(0)
        // A story tap passes the story's name as "dietData".
        assertEquals("Salt", nextStarted(StoriesActivity::class.java).getStringExtra("dietData"))
        page.rcViewInfo.tap(0)
        // An article is passed as JSON under "data" and is decoded with Gson to check its id.
        assertEquals("bp1", Gson().fromJson(nextStarted(SingleArticleView::class.java).getStringExtra("data"), InfoArticle::class.java).id)
        page.rcViewCategories.tap(1)
        // Category position 1 passes its name, "Walking", as "data".
        assertEquals("Walking", nextStarted(VideoPlayerActivity::class.java).getStringExtra("data"))
        page.clickFavorites.performClick()
        nextStarted(FavoritesVideosActivity::class.java)
        page.clickViewAll.performClick()
        nextStarted(ArticleListsPage::class.java)

        // a free user's "see all" records: the premium popup
        page.tvSeeAllRecords.performClick()
        // A free user's "see all" opens the premium popup instead of a screen.
        assertEquals(View.VISIBLE, home.binding.popuppremium.root.visibility)
        home.binding.popuppremium.tvCancel.performClick()

        page.clickSpecials.performClick()
        Phone.settle(300)
        // Specials switches the page to videos and moves the bottom-nav selection with it.
        assertTrue(home.page is VideosFragment)
        assertEquals(R.id.item_videos, home.binding.bottomNav.selectedItemId)
    }

    @Test
    fun aStoriesAnswerWithoutItsListHidesTheStoriesRow() {
        // Port 0 takes any free loopback port; every path answers 404 except the story path.
        val bare = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
            // The declared length 2 matches the two bytes of "{}", an object with no stories list.
            createContext("/story-console/") { it.sendResponseHeaders(200, 2); it.responseBody.use { body -> body.write("{}".toByteArray()) } }
            start()
        }
        // The app's client now goes to this server instead of the session's.
        System.setProperty(ServerSetting.PROPERTY, "http://localhost:${bare.address.port}")
        try {
            val page = (openHome().page as HomeFragment).binding
            Phone.settle(3000) { page.learnStories.visibility == View.GONE }
            assertEquals(View.GONE, page.learnStories.visibility)
        } finally {
            // Stopped in finally, so a failed wait still frees the port.
            bare.stop(0)
        }
    }
}
