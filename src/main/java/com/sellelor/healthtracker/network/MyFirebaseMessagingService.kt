/*
 * Receives Firebase Cloud Messaging messages and turns each one into a high-priority system
 * notification that opens HomeActivity when tapped. onMessageReceived logs the message, takes the
 * title and body from the notification payload, and passes them to showNotification. On Android O
 * and later, showNotification first creates the channel that the builder refers to, then posts the
 * notification under a random id. Failures in either step are caught, so a malformed message posts
 * nothing and does not crash the service.
 */
package com.sellelor.healthtracker.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.SplashScreen
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val TAG = "Service"
    var gson = Gson()

    lateinit var intent: Intent
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * The data payload is only logged. Only the notification part's title and body reach the
     * posted notification, and any exception here is swallowed without a log entry.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.e("notificationlog", remoteMessage.data.toString())
        try {
            Log.e("notificationlog", remoteMessage.messageType.toString())
            Log.e("notificationlog", Gson().toJson(remoteMessage.notification))
            Log.e("notificationlog", Gson().toJson(remoteMessage.data))
            intent = Intent(applicationContext, SplashScreen::class.java)
            // Messages without a notification title fall back to the app name, and a missing body
            // becomes an empty text.
            val title =
                remoteMessage.notification?.title ?: getString(R.string.app_name)
            val body = remoteMessage.notification?.body ?: ""
            Log.d("notificationlog", remoteMessage.notification.toString())

            showNotification(
                title,
                body
            )
        } catch (e: Exception) {
        }
    }

    fun showNotification(title: String, body: String) {
        try {
            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O onward. This id must match the one passed to the
            // builder below, or the notification is not shown on those versions. Creating a
            // channel again with the same id does not reset the user's settings for it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(
                        "Walking Tracker Channel", "User Notifications", NotificationManager.IMPORTANCE_HIGH
                    )
                notificationChannel.description = "Description"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                // The pattern means 0 ms delay, 1000 ms vibrate, 500 ms pause, then 1000 ms
                // vibrate.
                notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.getNotificationChannel("Walking Tracker Channel").canBypassDnd()
            }
            val builder =
                NotificationCompat.Builder(applicationContext, "Walking Tracker Channel")

            val intent =  Intent(applicationContext, HomeActivity::class.java)

            // Apps targeting Android 12 or later must declare mutability. FLAG_IMMUTABLE keeps the
            // HomeActivity intent from being altered by whoever fires it.
            val pendingIntent =  PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE,
            )


            // The id is drawn from 0 to 59999, so successive notifications normally stack. A
            // repeated id replaces the earlier notification.
            var notificationId = Random().nextInt(60000)
            // The priority applies only below Android O. From O onward, the channel's
            // IMPORTANCE_HIGH governs how the notification appears.
            builder
                .setContentTitle(title).setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.bp_app_icon_01_foreground)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
            notificationManager.notify(notificationId, builder.build())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Maps a JSON notification object onto these fields through Gson. The key "displaytitle"
     * becomes displayTitle, and every field is nullable, so keys missing from the JSON come out as
     * null.
     */
    data class NotificationData(
        @SerializedName("author") val author: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("time") val time: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("displaytitle") val displayTitle: String?
    )
}
