/*
 * Delivers messages straight to onMessageReceived of a MyFirebaseMessagingService built by
 * Robolectric, then inspects the single notification that results. One test checks the channel and
 * its high importance, the title and the text, and that replaying the content intent opens
 * HomeActivity. The other sends neither title nor body and expects the app name as the title.
 */
package com.sellelor.healthtracker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.network.MyFirebaseMessagingService
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message posts a notification on the app's channel; its tap opens the app. */
@RunWith(AppRunner::class)
class PushNotificationTest {
    @get:Rule
    val session = AppSession(server = false)
    /**
     * A getter, so each use asks the current application for the manager.
     */
    private val manager get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun deliver(title: String?, body: String?): Notification {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Title and body may be null, which stands for a message with no notification part.
        service.onMessageReceived(RemoteMessage(mapOf("id" to "7"), title, body))
        // single() fails the test unless exactly one notification was posted.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun aMessagePostsANotificationWhoseTapOpensTheApp() {
        HealthTracker.appPref.setCurrentLanguage(DataLang("en", "English"))
        // Language and appOpened are set as for a returning user before the tapped intent is
        // started.
        HealthTracker.appPref.putBoolean("appOpened", true)
        val n = deliver("Check your pressure", "Time for today's reading")
        assertEquals("Walking Tracker Channel", n.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(n.channelId).importance)
        assertEquals("Check your pressure", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Time for today's reading", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // savedIntent is the intent held inside the PendingIntent, and starting it plays the
        // user's tap.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(RuntimeEnvironment.getApplication().packageName, tap.component!!.packageName)
        val opened = Phone.start(tap)
        assertEquals(HomeActivity::class.java, opened.javaClass)
    }

    @Test
    fun aMessageWithoutNotificationPartIsTitledWithTheAppName() {
        val n = deliver(null, null)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE))
        // Accepts either no text at all or empty text.
        assertEquals("", n.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "")
    }
}
