/*
 * Small stateless helpers shared by screens, grouped by what they touch: network reachability,
 * toasts and the app title, view effects such as fading and immersive mode, a short vibration,
 * background and URL images, and two-digit and country-code strings. Most are extension functions
 * on Context or View, so they need a live context or view at call time. Nothing is cached between
 * calls: each call queries the system service, opens the asset or starts the Glide request afresh.
 */
package com.sellelor.healthtracker.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sellelor.healthtracker.R
import de.hdodenhof.circleimageview.CircleImageView
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

/**
 * Runs one ping as a child process and blocks the calling thread until it exits; exit code 0 means
 * a reply came back. The finally block ends the process even when waitFor is interrupted, and that
 * InterruptedException reaches the caller.
 */
@Throws(IOException::class, InterruptedException::class)
fun isConnected(): Boolean {
    val command = "ping -c 1 google.com"
    val process = Runtime.getRuntime().exec(command)
    try {
        return process.waitFor() == 0
    } finally {
        process.destroy()
    }
}


fun toast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Four known package names map to their own title strings; every other package gets app_name.
 */
fun Context.getAppName(): String {
    return when (this.packageName) {
        "bmi.calculator.weight.tracker" -> {
            this.getString(R.string.title_app_name_bmi)
        }
        "heart.rate.monitor.tracker" -> {
            this.getString(R.string.title_app_name_hrm)
        }
        "blood.pressure.tracker.bp.monitor" -> {
            this.getString(R.string.title_app_name_bp)
        }
        "diabetes.tracker.food.diabetic" -> {
            this.getString(R.string.title_app_name_diabetic)
        }
        else -> {
            return this.getString(R.string.app_name)
        }
    }
}

fun Context.isOnline(): Boolean {
    // Stays true when the connectivity service cannot be queried
    var connectionStatus = true
    try {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this returns false at once; otherwise the result is that
        // network's isConnected flag.
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        connectionStatus = networkInfo.isConnected
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return connectionStatus
}

fun String?.correctEncoding(correctionEncoding: Charset): String? {
    // Encodes the text with the given charset and reads those bytes back as UTF-8. For example,
    // with ISO_8859_1, "Ã©" becomes the bytes C3 A9 and then "é". Null input gives null.
    return this?.toByteArray(correctionEncoding)?.let { String(it, Charsets.UTF_8) }
}


/**
 * fade sout view useing android animation.alpha and attach standard listnere
 * changed visibility visible -> gone
 */
fun View.fadeOutAndHideView() {
    // Alpha runs from opaque to transparent over 1000 ms, speeding up toward the end.
    val fadeOut: Animation = AlphaAnimation(1.0f, 0f)
    fadeOut.interpolator = AccelerateInterpolator()
    fadeOut.duration = 1000

    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            // GONE is set only when the fade ends, so the view keeps its layout space until then.
            this@fadeOutAndHideView.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}

    })

    this.startAnimation(fadeOut)

}


/**
 * IMMERSIVE_STICKY lets a swipe show the bars briefly and then hides them again. LOW_PROFILE dims
 * any bar that is still visible.
 */
@SuppressLint("InlinedApi")
fun View.hideSystemUI() {
    // Set the IMMERSIVE flag.
    // Set the content to appear under the system bars so that the content
    // doesn't resize when the system bars hide and show.
    this.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LOW_PROFILE)
}


fun Context.vibrate() {

    // Gives a 50 ms pulse. On API 26+ it uses a one-shot effect at the default amplitude, and
    // below that the millisecond overload. Any exception, such as a missing service or permission,
    // is swallowed, so the call then does nothing.
    try {
        //NOTE: requires permission of vibrate

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val v = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            v!!.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            val v = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            v!!.vibrate(50)
        }
    } catch (e: Exception) {
    }


}

fun View.setBackgroundFromAssets(context: Context) {
    val assetManager = context.assets
    try {
        // Open the image file from the assets folder
        assetManager.open("colorbook/assets/images/bg.png").use { inputStream ->
            // Decode the input stream into a Bitmap
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // Create a BitmapDrawable from the Bitmap
            val bitmapDrawable = BitmapDrawable(resources, bitmap)
            background = bitmapDrawable
        }
    } catch (e: IOException) {
        // A missing or unreadable asset leaves the background unchanged
    }
}

/**
 * Loads the same asset but returns the drawable, and lets IOException reach the caller instead of
 * catching it.
 */
@Throws(IOException::class)
fun Context.getBitmapFromAssets(): BitmapDrawable {
    assets.open("colorbook/assets/images/bg.png").use { inputStream ->
        return BitmapDrawable(resources, BitmapFactory.decodeStream(inputStream))
    }
}


fun CircleImageView.setImageFromUrl(imgUrl: String) {
    // centerCrop scales the image to fill the circle and crops the overflow. The same system icon
    // shows while loading and when the load fails.
    val requestOptions = RequestOptions()
        .centerCrop()
        .placeholder(android.R.drawable.stat_sys_headset)
        .error(android.R.drawable.stat_sys_headset)
    Glide.with(context).load(imgUrl).apply(requestOptions).into(this)
}


/**
 * No crop is requested here, so the view's own scale type decides the fit.
 */
fun ImageView.setImageFromUrl(imgUrl: String) {
    val requestOptions = RequestOptions()
        .placeholder(android.R.drawable.stat_sys_headset)
        .error(android.R.drawable.stat_sys_headset)
    Glide.with(context).load(imgUrl).apply(requestOptions).into(this)
}

fun checkDigit(number: Int): String {
    // Pads to two characters: 7 gives "07" and 12 stays "12".
    return if (number <= 9) "0$number" else number.toString()
}

fun getCountryCode(mContext: Context): String {
    // Uses the country of the configuration's primary locale, lowercased, so "US" gives "us". A
    // locale without a country gives the empty string.
    return mContext.resources.configuration.locale.country.lowercase(Locale.getDefault())
}
