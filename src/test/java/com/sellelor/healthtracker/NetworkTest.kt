/*
 * Calls ApiCallX directly against the session's content server and checks what reaches each
 * callback and what is saved to preferences or the ApiPrefCache. The answer helper turns a
 * callback call into a returned value by waiting for the callback to fire. The AppId marks this
 * run as the BMI app, so the answers are that app's: article ids start with "bmi". The last test
 * stops the server to drive every call down its failure path, then starts a new one so the session
 * can stop it afterwards.
 */
package com.sellelor.healthtracker

import android.content.Intent
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppId
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.Category
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.network.ApiCallX
import com.sellelor.healthtracker.repo.ApiPrefCache
import com.sellelor.healthtracker.ui.activities.stories.StoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The app's content calls (ApiCallX) against the server stand-in, and their failure paths. */
@RunWith(AppRunner::class)
@AppId("bmi.calculator.weight.tracker")
class NetworkTest {
    @get:Rule
    val session = AppSession()
    /**
     * Each access builds a fresh object, so every call and check reads current state.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = ApiCallX(app)
    private val pref get() = HealthTracker.appPref

    /** Runs a call that answers through a callback and returns what it answered. */
    private fun <T> answer(call: ((T) -> Unit) -> Unit): T {
        // NONE tells "not yet answered" apart from a null answer, which the failure paths give.
        var result: Any? = NONE
        call { result = it }
        Phone.settle(5000) { result !== NONE }
        assertTrue("no answer", result !== NONE)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun categoriesOfThisAppAreSavedAndVideoCategoriesFollowTheLanguage() {
        // getCategories has no callback; its result is seen only in the cache.
        api.getCategories()
        Phone.settle(5000) { ApiPrefCache(app).categoriesList.isNotEmpty() }
        assertEquals(listOf("Cardio", "Strength", "Stretching"), ApiPrefCache(app).categoriesList.map { it.category })

        // With "es" saved, the video category names come back in Spanish.
        pref.putData("lang", "es")
        val es = answer<ArrayList<Category>?> { api.getVideoCategories(it) }!!
        assertEquals(listOf("Cardio", "Fuerza", "Estiramientos"), es.map { it.category })
    }

    @Test
    fun splashTurnsAdsOnAndVideoSeriesTurnTheVideosPageOn() {
        // A splash answer of true also turns the "showAds" preference on.
        assertEquals(true, answer<Boolean> { api.getSplashData(it) })
        assertTrue(pref.getBoolean("showAds"))
        assertEquals(true, answer<Boolean> { api.isVideosAvailable(it) })
        assertTrue(pref.getBoolean("showVideosPage"))
    }

    @Test
    fun articlesOfThisAppReachTheCallback() {
        val articles = answer<ArrayList<InfoArticle>?> { api.getArticles(it) }!!
        assertTrue(articles.size >= 2)
        assertTrue(articles.all { it.blogURL.isNotEmpty() && it.heading.isNotEmpty() })
        assertTrue(articles.first().id.startsWith("bmi"))
    }

    @Test
    fun homeStoriesAreKeptAndAStorysPagesReachItsScreen() {
        // Opening home fetches the stories and keeps them in the cache.
        openHome()
        Phone.settle(5000) { ApiPrefCache(app).getStoriesArray().isNotEmpty() }
        val stories = ApiPrefCache(app).getStoriesArray()
        assertEquals(listOf("Salt", "Sleep", "Move"), stories.map { it.name })

        val story = Phone.start(Intent(app, StoriesActivity::class.java).putExtra("dietData", stories[0].name)) as StoriesActivity
        Phone.settle(5000) { story.startTextArrayList.isNotEmpty() }
        assertEquals("Salt", story.startTextArrayList.first())
        // Each story page has one top image for each text.
        assertEquals(story.startTextArrayList.size, story.topImages.size)
    }

    @Test
    fun withTheServerDownEachCallEndsInItsFailurePath() {
        session.server.stop() // the setting still points at it
        // Set to true first, so reading false afterwards shows the failed call turned it off.
        pref.putBoolean("showVideosPage", true)
        api.getCategories()
        assertEquals(false, answer<Boolean> { api.getSplashData(it) })
        assertEquals(false, answer<Boolean> { api.isVideosAvailable(it) })
        assertFalse(pref.getBoolean("showVideosPage"))
        assertEquals(null, answer<ArrayList<Category>?> { api.getVideoCategories(it) })
        assertEquals(null, answer<ArrayList<InfoArticle>?> { api.getArticles(it) })
        // Gives the callback-less getCategories time to fail.
        Phone.settle(300)
        assertTrue(ApiPrefCache(app).categoriesList.isEmpty())
        assertFalse(pref.getBoolean("showAds"))
        // A new server is stored so that the session's cleanup stops it.
        session.server = Phone.startServer()
    }

    private companion object {
        val NONE = Any()
    }
}
