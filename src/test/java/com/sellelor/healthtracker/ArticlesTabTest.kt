/*
 * Checks that the articles tab loads the reading room for the newest cached article, bp1, with the
 * app's package name in the query. It also checks how the tab's WebView handles further links:
 * another reading-room page stays in place and the premium link goes to onboarding. The second
 * test empties the cache first, so the tab has to fetch the articles before it can load the page.
 */
package com.sellelor.healthtracker

import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.repo.ApiPrefCache
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.pages.ArticleFragment
import com.sellelor.healthtracker.ui.pages.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The articles tab shows the reading room of the newest cached article. */
@RunWith(AppRunner::class)
class ArticlesTabTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun articlesTabReadsTheNewestArticleAndSendsPremiumLinksToOnboarding() {
        val home = openHome()
        // Waiting for the three home cards makes sure the articles are cached before the tab
        // opens.
        Phone.settle(4000) { (home.page as HomeFragment).binding.rcViewInfo.adapter?.itemCount == 3 }
        home.tapTab(R.id.item_articles)
        val web = (home.page as ArticleFragment).binding.webview
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("https://reader.example/play/readingRoom.html?id=bp1&") && "&appname=${home.packageName}&" in url)
        assertTrue(fetch(url)!!.contains("Five habits for a healthy blood pressure"))

        // Drains the intents already started, so the assertNull below sees only what the
        // reading-room link starts.
        while (Phone.nextStarted() != null) Unit
        // Another reading-room URL must report true from open and start no activity.
        assertTrue(web.open("https://reader.example/play/readingRoom.html?id=bp2"))
        assertNull(Phone.nextStarted())
        web.open("https://reader.example/premium")
        assertEquals("fromCardView", nextStarted(MainActivity::class.java).getStringExtra("fromCardView"))
    }

    @Test
    fun withNothingCachedTheTabAsksForTheArticlesAndOpensTheNewest() {
        val home = openHome()
        Phone.settle(4000) { (home.page as HomeFragment).binding.rcViewInfo.adapter?.itemCount == 3 }
        // An empty saved list leaves no cached article, so the tab has to ask the server.
        ApiPrefCache(home).saveArticleInfoData(ArrayList())
        home.tapTab(R.id.item_articles)
        val web = (home.page as ArticleFragment).binding.webview
        // The page loads only after the server replies, hence the wait for bp1's id in the URL.
        Phone.settle(4000) { "?id=bp1&" in shadowOf(web).lastLoadedUrl }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://reader.example/play/readingRoom.html?id=bp1&"))
    }
}
