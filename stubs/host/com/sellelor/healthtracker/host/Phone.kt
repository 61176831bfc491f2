/*
 * Host side (not app code): what the phone does around the app under Robolectric: the content
 * server stand-in on this machine with the app's server setting pointed at it, the launcher's
 * intent, starting each activity the app asks for, and what a screen shows (texts, a PNG).
 */
package com.sellelor.healthtracker.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

object Phone {
    /** The app's setting that sends every request of its HTTP clients to another server. */
    const val SERVER_SETTING = "healthtracker.server"

    fun startServer(): ContentServer = ContentServer.start(0).also {
        System.setProperty(SERVER_SETTING, it.baseUrl())
    }

    fun stopServer(server: ContentServer) {
        server.stop()
        System.clearProperty(SERVER_SETTING)
    }

    /** The intent the launcher sends for this app's launcher icon. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        return intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun launch(): Activity = start(launcherIntent())

    /** Starts the activity an intent names, as the system would, and lets its first work run. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    /** The next activity the app asked the system to start, if any. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs the main looper and waits for background work (network, database) until [done] or the time is up. */
    fun settle(millis: Long = 1500, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Writes what the activity shows: NAME.png and NAME.txt (its visible texts) in [dir]. */
    fun capture(activity: Activity, dir: File, name: String) {
        dir.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
    }
}
