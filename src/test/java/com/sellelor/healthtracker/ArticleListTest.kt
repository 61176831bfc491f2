/*
 * These tests reach the article list in two ways: through the home page's view-all link, or
 * started directly with no articles cached. In both, tappedArticle waits for the three rows to
 * bind, taps one, and decodes the JSON "data" extra of the SingleArticleView intent that the tap
 * started.
 */
package com.sellelor.healthtracker

import android.content.Intent
import com.google.gson.Gson
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.ui.activities.ArticleListsPage
import com.sellelor.healthtracker.ui.activities.SingleArticleView
import com.sellelor.healthtracker.ui.pages.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The article list (the home page's "view all") opens the tapped article. */
@RunWith(AppRunner::class)
class ArticleListTest {
    @get:Rule
    val session = AppSession()

    /**
     * Waits up to 3000 ms because the list fills asynchronously, and a tap any sooner would find
     * no row. The extra is parsed with Gson, so the assertions compare fields rather than raw JSON
     * text.
     */
    private fun tappedArticle(list: ArticleListsPage, position: Int): InfoArticle {
        Phone.settle(3000) { list.binding.rcViewArticles.adapter?.itemCount == 3 }
        list.binding.rcViewArticles.tap(position)
        return Gson().fromJson(nextStarted(SingleArticleView::class.java).getStringExtra("data"), InfoArticle::class.java)
    }

    @Test
    fun viewAllListsTheArticlesAndOpensOne() {
        val home = openHome()
        val page = (home.page as HomeFragment).binding
        // The home cards must hold their three articles before view-all is pressed.
        Phone.settle(4000) { page.rcViewInfo.adapter?.itemCount == 3 }
        page.clickViewAll.performClick()
        val list = Phone.start(nextStarted(ArticleListsPage::class.java)) as ArticleListsPage
        // Position 1 is the second of the three articles, bp2.
        val article = tappedArticle(list, 1)
        assertEquals(listOf("bp2", "How to measure at home"), listOf(article.id, article.heading))
    }

    @Test
    fun withNothingCachedTheListComesFromTheServer() {
        // This starts the list without visiting home, so nothing was cached and the articles have
        // to come from the server.
        val list = Phone.start(Intent(RuntimeEnvironment.getApplication(), ArticleListsPage::class.java)) as ArticleListsPage
        assertEquals("bp3", tappedArticle(list, 2).id)
    }
}
