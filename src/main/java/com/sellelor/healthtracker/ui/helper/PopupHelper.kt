/*
 * Fetches splash entries from a server and, when the list is not empty, shows the first entry in a
 * popup dialog. getPremiumSplashAndShow builds a Retrofit client on each call, requests a JSON
 * object through PopupService and handles the reply on ServerSetting's callback executor. It hands
 * the parsed "splashes" list to showPremiumPopup and stores the "showAds" flag in the app
 * preferences. showPremiumPopup reads and writes a once-shown flag in sharedPreferences, so
 * getPremiumSplashAndShow must set that field first. The dialog's button opens either an in-app
 * screen or a web link, depending on the entry's fragment text.
 */
package com.sellelor.healthtracker.ui.helper

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.network.ServerSetting
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.onboarding.v1.GetPremium
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.utils.setImageFromUrl
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class PopupHelper(val mContext: Context) {

    private val SHARED_KEY_IS_PREMIUM_SHOWN = "isPopupAlreadyShown"
    val TAG = "PopupHelperTag"
    /**
     * Assigned only in getPremiumSplashAndShow; reading it before that call throws.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Gson fills these fields from the JSON keys of the same names. unlimited is compared as the
     * text "true", not as a boolean.
     */
    data class PremiumSplash(
        val button: String,
        val fragment: String,
        val image: String,
        val message: String,
        val translate: Int,
        val type: String,
        val unlimited: String): Serializable

    fun getPremiumSplashAndShow() {
        try {
            sharedPreferences = mContext.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE)
            // The full URL goes to the @Url parameter, which replaces the base URL set below; the
            // base URL is still needed for Retrofit to build.
            val url = "https://api.healthapp.example/splash.php?" + BaseValues(mContext).append_UrlParameters()
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.healthapp.example/")
                .client(ServerSetting.client).callbackExecutor(ServerSetting.mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val service = retrofit.create(PopupService::class.java)
            // The request runs asynchronously. The surrounding try covers only building and
            // queuing the call, not the callback code.
            service.getDataObject(url).enqueue(object  : Callback<JsonObject> {

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // When the body is null, nothing is shown and "showAds" stays as it was.
                    if (response.body() != null){
                        try {
                            // Parsing failure, or a missing "splashes" key, returns early, so
                            // "showAds" is then never stored. An empty list shows no popup.
                            val listSplash = Gson().fromJson<ArrayList<PremiumSplash>>(response.body()!!.get("splashes").asJsonArray,
                                object : TypeToken<List<PremiumSplash?>?>() {}.type)
                            if (listSplash.isNotEmpty()) showPremiumPopup(listSplash)
                        }catch (ex: Exception) {
                            ex.printStackTrace()
                            Log.e(TAG, ex.message!!)
                            return
                        }
                        // A separate try means a missing or non-boolean "showAds" leaves the
                        // stored value unchanged without affecting the popup.
                        try {
                            val show =  response.body()!!.get("showAds").asBoolean
                            HealthTracker.appPref.putBoolean("showAds", show)
                        }catch (ex: Exception) {
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A network failure is only logged; nothing is retried or shown.
                    Log.e(TAG, t.message.toString())
                }
            })
        } catch (ex: Exception) {
        }
    }

    fun showPremiumPopup(listSplash: ArrayList<PremiumSplash>) {
        // Unlimited splashes are shown every time, others only once
        if (listSplash[0].unlimited == "true" || !sharedPreferences.getBoolean(SHARED_KEY_IS_PREMIUM_SHOWN, false)){
            try {
                val dialog = Dialog(mContext)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_premium_splash_01)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val imgBanner: ImageView = dialog.findViewById(R.id.imgBanner)
                val tvPremiumText: TextView = dialog.findViewById(R.id.tvPremiumText)
                val btnClickGetOffer: CardView = dialog.findViewById(R.id.btnClickGetOffer)
                val textButton: TextView = dialog.findViewById(R.id.textButton)
                val rootView: View = dialog.findViewById(R.id.rootView)
                imgBanner.setImageFromUrl(listSplash[0].image)
                tvPremiumText.text = listSplash[0].message
                textButton.text = listSplash[0].button
                GetPremium(mContext, mContext as HomeActivity)

                btnClickGetOffer.setOnClickListener {
                        // This test must come before the general "http" test below, because this
                        // text also contains "http". A fragment without "http" makes the click do
                        // nothing.
                        if (listSplash[0].fragment.contains("http://cookbook.example/premium")){
                            val intent = Intent(mContext, MainActivity::class.java)
                            intent.putExtra("fromCardView", "fromCardView")
                            mContext.startActivity(intent)
                            dialog.dismiss()
                        }else if (listSplash[0].fragment.contains("http")) {
                            val uri = Uri.parse(listSplash[0].fragment)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // Opens the link as a separate document task that is kept out of the
                            // back stack.
                            intent.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            )
                            try {
                                mContext.startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                                // Retries with the same URI but no flags; a second failure is
                                // ignored.
                                try {
                                    mContext.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(listSplash[0].fragment)
                                        )
                                    )
                                } catch (ignore: Exception) {
                                }
                            }
                        }
                    }
                // Tapping anywhere on the popup does the same as tapping the button.
                rootView.setOnClickListener {
                    btnClickGetOffer.callOnClick()
                }
                // The once-shown flag is written on dismissal rather than on display, and only for
                // entries that are not unlimited.
                dialog.setOnDismissListener {
                    try {
                        if (listSplash[0].unlimited != "true"){
                            sharedPreferences.edit().putBoolean(SHARED_KEY_IS_PREMIUM_SHOWN, true).apply()
                        }
                    }catch (ignore: Exception) {}
                }
                // Waits 1000 ms and shows the dialog only if the activity is still alive. A
                // fragment without "http" is never shown, so the dismiss listener never runs and
                // the flag stays unset.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (listSplash[0].fragment.contains("http")){
                        if (mContext is Activity && !mContext.isFinishing && !mContext.isDestroyed){
                            dialog.show()
                        }
                    }
                }, 1000)

            }catch (ignore: Exception) {}
        }
    }

    interface PopupService {
        @GET
        fun getDataObject(@Url url: String): retrofit2.Call<JsonObject>
    }
}
