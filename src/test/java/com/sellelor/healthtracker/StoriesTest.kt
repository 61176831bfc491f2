/*
 * Checks the stories screen: opening the first story in the home row, moving through its pages
 * with the skip and reverse tap zones, pausing on a hold, timing out to the next page, and
 * finishing after the last page. Other tests start StoriesActivity directly with a dietData extra.
 * Offline, it shows a no-connection dialog whose Retry loads the story; for a story the server
 * lacks, it still hides its progress bar. The last test hands StoriesResponseCallback a built
 * response and checks the count of bar segments. later moves only the main looper clock, while
 * Phone.settle is used where background loading has to finish.
 */
package com.sellelor.healthtracker

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.activities.stories.Base
import com.sellelor.healthtracker.ui.activities.stories.StoriesActivity
import com.sellelor.healthtracker.ui.activities.stories.StoriesResponseCallback
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy
import java.time.Duration

/** A story from the home row, its pages with skip and reverse, the end, and Retry without network. */
@RunWith(AppRunner::class)
class StoriesTest {
    @get:Rule
    val session = AppSession()
    /**
     * Base of the image URLs used by the stories in the test answers; the assertions look for it
     * in Glide's request tag.
     */
    private val img = "https://cdn.healthapp.example/images/"

    @Before
    fun returningUser() {
        HealthTracker.appPref.setCurrentLanguage(DataLang("en", "English"))
        HealthTracker.appPref.putBoolean("appOpened", true)
    }

    /**
     * Moves the main looper clock by ms and runs the posts that come due; wall-clock time does not
     * move.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The texts shown under the parent view, in the order Phone.texts collects them.
     */
    private fun StoriesActivity.texts() = Phone.texts(findViewById(R.id.parent))
    /** The URL Glide was last asked to load into an image view. */
    private fun StoriesActivity.image(id: Int) =
        findViewById<ImageView>(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()

    @Test
    fun homeStoryShowsPagesSkipsReversesAndClosesAfterTheLast() {
        val home = openHome()
        val row = home.findViewById<RecyclerView>(R.id.rcViewStories)
        // Waits until the row has items, drains the intents the home screen started, then taps the
        // first story.
        Phone.settle(5000) { row.childCount > 0 }
        while (Phone.nextStarted() != null) Unit
        row.getChildAt(0).performClick()
        val intent = Phone.nextStarted()!!
        // The tapped story passes its name, Salt, as dietData.
        assertEquals("Salt", intent.getStringExtra("dietData"))
        val story = Phone.start(intent) as StoriesActivity
        Phone.settle(5000) { story.texts().contains("Salt") }
        val first = listOf("Salt", "Most salt comes from bread, cheese and ready meals.", "Read the label.")
        assertEquals(first, story.texts())
        // Each page has its own top and main images; the tag string holds the model Glide was
        // given.
        assertTrue(story.image(R.id.ivStoriesTop).contains("model=${img}teal.png"))
        assertTrue(story.image(R.id.ivStories).contains("model=${img}orange.png"))

        story.findViewById<View>(R.id.skip).performClick()
        Phone.settle(100)
        // The second page has no title, leaving two texts, and shows two other images.
        assertEquals(listOf("Most salt comes from bread, cheese and ready meals.", "Read the label."), story.texts())
        assertTrue(story.image(R.id.ivStoriesTop).contains("model=${img}blue.png"))
        assertTrue(story.image(R.id.ivStories).contains("model=${img}green.png"))

        story.findViewById<View>(R.id.reverse).performClick()
        Phone.settle(100)
        assertEquals(first, story.texts())

        // holding a tap zone pauses the page, and a long hold's release does not skip
        val skip = story.findViewById<View>(R.id.skip)
        // Pressing the skip zone and holding it past the page's 7 seconds leaves the first page
        // showing, so a hold pauses the timer.
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        later(8000)
        Thread.sleep(600) // the app times the hold with System.currentTimeMillis, which later() does not move
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        later(100)
        // A release after a long hold is not taken as a tap.
        assertEquals(first, story.texts())
        // released, the page runs out after its 7 seconds and the next one shows
        later(7000)
        assertEquals("Read the label.", story.texts().last())
        assertEquals(2, story.texts().size)

        // On the last page a skip finishes the activity instead of advancing.
        skip.performClick()
        Phone.settle(100)
        assertTrue(story.isFinishing)
    }

    @Test
    fun withoutNetworkRetryLoadsTheStory() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network and both the mobile and Wi-Fi entries are cleared, so none of these
        // queries reports a network.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null)
        val app = RuntimeEnvironment.getApplication()
        val story = Phone.start(Intent(app, StoriesActivity::class.java).putExtra("dietData", "Sleep")) as StoriesActivity
        // The dialog is up as soon as the activity starts, titled with the no_connection string,
        // and no texts appear while it stays up.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.no_connection), shadowOf(dialog).title)
        Phone.settle(500)
        assertEquals(emptyList<String>(), story.texts())

        // Pressing the positive button loads the story, here Sleep with its title and two lines.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Phone.settle(5000) { story.texts().isNotEmpty() }
        assertEquals(listOf("Sleep", "Seven to nine hours a night help your heart.", "Keep the same bedtime."), story.texts())
    }

    @Test
    fun aStoryTheServerLacksStillStartsAndTheBarHasASegmentForEveryPage() {
        val app = RuntimeEnvironment.getApplication()
        // no such story: the server answers 404, so no page and no background colour
        val story = Phone.start(Intent(app, StoriesActivity::class.java).putExtra("dietData", "Water")) as StoriesActivity
        // Waits until the progress bar is gone, which happens even after the server's 404 answer.
        Phone.settle(3000) { story.progressbar?.visibility == View.GONE }
        assertEquals(View.GONE, story.progressbar?.visibility)

        // an answer with two stories of two pages each
        val page = """{"backgroundColor":"#E8F5E9","textColor":"#364e5f","texts":[{"text":"Walk","bold":true}]}"""
        // Two stories of two pages each, built from the same page JSON.
        val base = Gson().fromJson("""{"home":{"stories":[{"pages":[$page,$page]},{"pages":[$page,$page]}]}}""", Base::class.java)
        // Every method of this Call proxy returns null; only the response carries data.
        @Suppress("UNCHECKED_CAST") val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<Base>
        StoriesResponseCallback(app.getSharedPreferences("stories", 0), story, null, "en").onResponse(call, Response.success(base))
        // Four pages across the two stories give a count of four.
        assertEquals(4, story.count)
    }
}
