/*
 * Shows a full-screen sequence of story pages for the category passed in the "dietData" extra,
 * each page with up to three text lines and a top and bottom image fetched over Retrofit. onCreate
 * finds the views and either sends the request or, when offline, offers a retry dialog.
 * StoriesResponseCallback then fills the parallel lists held in this activity's public fields,
 * sets the segment count on the StoriesProgressView and starts it. The progress view drives paging
 * through onNext and onPrev, which move counter and redraw texts, images, fonts and sizes from the
 * lists at that index. onComplete leaves the screen after the last segment, and tapping the
 * reverse and skip areas steps back or forward while holding them pauses playback.
 */
package com.sellelor.healthtracker.ui.activities.stories

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.utils.LocaleManager

import jp.shts.android.storiesprogressview.StoriesProgressView

import retrofit2.Call

/**
 * Page data lives in parallel lists that the paging code reads at one shared index: entry n of
 * startTextArrayList, secondTextArrayList, thirdTextArrayList, bold1 to bold3, topImages and
 * bottomImages is all read as page n, so anything that appends to one list has to append to the
 * others in step.
 */
class StoriesActivity : AppCompatActivity(), StoriesProgressView.StoriesListener {
    /**
     * Per-slot flags kept as strings; only the exact value "true" selects the googlesans font and
     * the larger size, and slots a page does not use hold " ".
     */
    var bold1 = ArrayList<String>()
    var bold2 = ArrayList<String>()
    var bold3 = ArrayList<String>()
    var topImages = ArrayList<String>()
    var bottomImages = ArrayList<String>()
    var savedTopImages = ArrayList<String>()
    var savedBottomImages = ArrayList<String>()
    var startTextArrayList = ArrayList<String>()
    var secondTextArrayList = ArrayList<String>()
    var thirdTextArrayList = ArrayList<String>()
    /**
     * Index of the page on screen, starting at 0; onNext raises it and onPrev lowers it, and the
     * only bound checked is onPrev's guard against going below 0.
     */
    var counter = 0
    /**
     * Set by the response callback from every page in turn, so after parsing it holds the last
     * page's value.
     */
    var textColor: String? = null
    /**
     * Number of pages parsed, null until the callback sees its first page; it becomes the number
     * of progress segments.
     */
    var count: Int? = null
    var storiesProgressView: StoriesProgressView? = null
    var progressbar: ProgressBar? = null
    var ivStories: ImageView? = null
    var ivStoriesTop: ImageView? = null
    var tvStories: TextView? = null
    var tvStories2: TextView? = null
    var tvStories3: TextView? = null
    private var ivClose: ImageView? = null
    private var tvStories1: TextView? = null
    /**
     * Time of the last ACTION_DOWN on the reverse or skip area, in milliseconds from
     * System.currentTimeMillis.
     */
    var pressTime = 0L
    /**
     * Hold length in milliseconds above which a release is treated as the end of a pause rather
     * than a tap.
     */
    var limit = 500L
    /**
     * Passes the base context through LocaleManager before the activity uses it, the point where a
     * replaced context still affects the activity's resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout below is inflated after the saved locale is
        // applied.
        LocaleManager.applySavedLocale(this)
        setContentView(R.layout.activity_stories)
        val parent = findViewById<ConstraintLayout>(R.id.parent)
        tvStories = findViewById<TextView>(R.id.tvStories)
        tvStories2 = findViewById<TextView>(R.id.tvStories2)
        tvStories3 = findViewById<TextView>(R.id.tvStories3)
        ivStories = findViewById<ImageView>(R.id.ivStories)
        progressbar = findViewById<ProgressBar>(R.id.progressbar)
        ivStoriesTop = findViewById<ImageView>(R.id.ivStoriesTop)
        storiesProgressView = findViewById<StoriesProgressView>(R.id.stories)
        // Only the first text line gets a bold style here; onNext, onPrev and the callback later
        // replace each line's typeface per page.
        tvStories?.setTypeface(tvStories?.typeface, Typeface.BOLD)
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("prefs.xml", MODE_PRIVATE)
        // Category sent with the request; when the extra is missing it is null, storiesFromAPI
        // enqueues nothing and the progress bar stays up.
        val sharedCategory=intent.getStringExtra("dietData")
        Log.e("dietDatadietData",sharedCategory.toString())
        val title: String = getString(R.string.no_connection)
        val message: String = getString(R.string.no_internet)
        // The network is checked once at start; Retry in the dialog calls storiesFromAPI without
        // checking again.
        if (isNetworkConnected()) {
            storiesFromAPI(sharedCategory)
        } else {
            // Any exception from building or showing the dialog is only logged, and the screen
            // then stays without stories.
            try {
                val alertDialog = AlertDialog.Builder(this).create()
                alertDialog.setTitle(title)
                alertDialog.setMessage(message)
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.retry)

                ) { dialog, which -> storiesFromAPI(sharedCategory) }
                alertDialog.show()
            } catch (e: Exception) {
                Log.d("Constants.TAG", "Show Dialog: " + e.message)
            }
        }

        sharedPreferences.getString("textColor", "")
        // Registering after the request was enqueued is still in time: Retrofit on Android
        // delivers the reply on the main thread, which cannot run the callback until onCreate
        // returns, so this listener is set before startStories.
        storiesProgressView?.setStoriesListener(this)
        // A missing reverse or skip view makes the setter call throw; the empty catch then leaves
        // the screen without tap navigation.
        try {

            // A click steps the progress view back, and the view's StoriesListener callback onPrev
            // redraws the page; the touch listener sees the events first and can consume a long
            // hold so no click follows.
            val reverse = findViewById<View>(R.id.reverse)
            reverse.setOnClickListener {
                storiesProgressView?.reverse()
            }
            reverse.setOnTouchListener(onTouchListener)

            val skip = findViewById<View>(R.id.skip)
            skip.setOnClickListener {
                storiesProgressView?.skip()
            }
            skip.setOnTouchListener(onTouchListener)
        } catch (e: Exception) {

        }


    }

    /**
     * Called by the progress view when the last segment finishes; going back closes the screen.
     */
    override fun onComplete() {
        onBackPressed()
    }

    /**
     * Steps to the previous page and redraws every slot from the lists at the new counter. The
     * guard returns on the first page before anything changes; other failures, such as a list
     * shorter than counter, are caught and dropped, possibly after some views were already
     * updated.
     */
    override fun onPrev() {
        try {
            if (counter - 1 < 0) return
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("prefs.xml", MODE_PRIVATE)

            tvStories?.let {
                // The decrement sits inside the let, so counter only moves when tvStories exists.
                counter--
                it.setText(startTextArrayList.get(counter))
            }
            tvStories2?.let {
                it.setText(secondTextArrayList.get(counter))
            }
            tvStories3?.let {
                it.setText(thirdTextArrayList.get(counter))
            }
            sharedPreferences.getString("topImages", "")
            sharedPreferences.getString("bottomImages", "")
            ivStories?.let {

                // The bottom image goes to ivStories and the top image to ivStoriesTop, both
                // indexed by counter like the texts.
                Glide.with(this)
                    .load(bottomImages.get(counter))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }
            ivStoriesTop?.let {
                Glide.with(this)
                    .load(topImages.get(counter))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }


            // Sizes depend on the saved language: "en" uses 30 for a "true" flag and 23 otherwise,
            // any other language 28 and 20, in sp as TextView.setTextSize(float) takes them.
            // Example: lang "de" with bold2[counter] equal to "true" gives tvStories2 the
            // googlesans font at 28.
            if (getSharedPreferences(
                    "prefs.xml",
                    MODE_PRIVATE
                ).getString("lang", "en") == "en"
            ) {
                // Padding entries " " for unused slots fall into the else branch, so an empty slot
                // gets the medium font and smaller size.
                if (
                    (bold1.get(counter) == "true")
                ) {
                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories?.setTextSize(30F)
                } else {
                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories?.setTextSize(23F)
                }
                if ((bold2.get(counter) == "true")) {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories2?.setTextSize(30F)
                } else {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories2?.setTextSize(23F)
                }

                if ((bold3.get(counter) == "true")) {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories3?.setTextSize(30F)
                } else {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories3?.setTextSize(23F)
                }
            } else {
                if ((bold1.get(counter) == "true")) {
                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories?.setTextSize(28F)
                } else {
                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories?.setTextSize(20F)
                }


                if ((bold2.get(counter) == "true")) {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories2?.setTextSize(28F)
                } else {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories2?.setTextSize(20F)
                }

                if (bold3.get(counter) == "true") {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories3?.setTextSize(28F)

                } else {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories3?.setTextSize(20F)
                }
            }

            // All three lines get the same fixed colour; the textColor field is not used here.
            tvStories?.setTextColor(Color.parseColor("#364e5f"))
            tvStories3?.setTextColor(Color.parseColor("#364e5f"))
            tvStories2?.setTextColor(Color.parseColor("#364e5f"))
        } catch (e: Exception) {
        }

    }

    /**
     * Advances to the next page and redraws it the same way as onPrev. Counter is raised before
     * the lists are read, so if it passes the last index the first get throws, the empty catch
     * swallows it, and counter stays raised.
     */
    override fun onNext() {
        try {
            getSharedPreferences("prefs.xml", MODE_PRIVATE)
            tvStories?.let {
                // As in onPrev, the increment only happens when tvStories exists.
                counter++
                it.setText(startTextArrayList.get(counter))
            }
            tvStories2?.let {
                it.setText(secondTextArrayList.get(counter))
            }
            tvStories3?.let {
                it.setText(thirdTextArrayList.get(counter))
            }
            ivStories?.let {
                Glide.with(this)
                    .load(bottomImages.get(counter))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }
            ivStoriesTop?.let {
                Glide.with(this)
                    .load(topImages.get(counter))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }

            // The same language and flag table as onPrev chooses each line's font and size for the
            // new page.
            if (getSharedPreferences(
                    "prefs.xml",
                    MODE_PRIVATE
                ).getString("lang", "en") == "en"
            ) {
                if (
                    (bold1.get(counter) == "true")
                ) {
                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories?.setTextSize(30F)
                } else {
                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories?.setTextSize(23F)
                }
                if ((bold2.get(counter)) == "true") {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories2?.setTextSize(30F)
                } else {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories2?.setTextSize(23F)
                }

                if (bold3.get(counter) == "true") {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories3?.setTextSize(30F)
                } else {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories3?.setTextSize(23F)
                }
            } else {
                if (bold1.get(counter) == "true") {

                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories?.setTextSize(28F)
                } else {

                    tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories?.setTextSize(20F)
                }


                if (bold2.get(counter) == "true") {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories2?.setTextSize(28F)

                } else {
                    tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories2?.setTextSize(20F)
                }

                if (bold3.get(counter) == "true") {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans
                            )
                        )
                    }
                    tvStories3?.setTextSize(28F)

                } else {
                    tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                this,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    tvStories3?.setTextSize(20F)
                }
            }
            // Colour is reset on every page change, matching onPrev and the callback.
            tvStories?.setTextColor(Color.parseColor("#364e5f"))
            tvStories3?.setTextColor(Color.parseColor("#364e5f"))
            tvStories2?.setTextColor(Color.parseColor("#364e5f"))
        } catch (e: Exception) {
        }
    }

    /**
     * Tears down the progress view before the superclass; the !! requires the view to have been
     * found in onCreate.
     */
    override fun onDestroy() {
        storiesProgressView!!.destroy()
        super.onDestroy()
    }

    /**
     * Shows the progress bar and enqueues the stories request; StoriesResponseCallback later hides
     * the bar and fills this activity's lists. The query sends the category, the fixed type
     * "story", the package name and the saved language, which defaults to "en". With a null
     * category or no Retrofit client the chain yields null, nothing is enqueued and the bar stays
     * visible.
     */
    private fun storiesFromAPI(sharedCategory: String?) {
        val parent = findViewById<ConstraintLayout>(R.id.parent)
        progressbar?.let {
            it.visibility = View.VISIBLE
        }
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("prefs.xml", MODE_PRIVATE)
        val name = packageName
        val lang = getSharedPreferences(
            "prefs.xml",
            MODE_PRIVATE
        ).getString("lang", "en")
        val storiesCall: Call<Base>? =
            sharedCategory?.let { category ->
                APIClient.retrofit?.create(
                    APIs.Story::class.java
                )?.getStories(
                    category, "story",
                    name!!, lang!!
                )
            }
        // The same lang goes to the callback, which uses it to pick fonts and sizes for the first
        // page.
        storiesCall?.enqueue(
            StoriesResponseCallback(
                sharedPreferences, this@StoriesActivity, parent, lang!!
            )
        )
    }

    // Holding pauses the story; releasing resumes it, and a hold longer than limit consumes the touch.
    private val onTouchListener =
        View.OnTouchListener { v, event ->
            when (event.action) {
                // Pausing on press stops the current segment while the finger is down; returning
                // false lets the view still process the press so a click can follow.
                MotionEvent.ACTION_DOWN -> {
                    pressTime = System.currentTimeMillis()
                    storiesProgressView!!.pause()
                    return@OnTouchListener false
                }
                // Resuming on release restarts the segment whether the touch was a tap or a hold.
                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()
                    storiesProgressView!!.resume()
                    // Returning true consumes the release, so the click listener does not run.
                    // Example: held 800 ms gives 500 < 800, the touch is consumed and no step
                    // happens; a 200 ms tap returns false and the click steps back or forward.
                    return@OnTouchListener limit < now - pressTime
                }
            }
            // All other actions pass through unconsumed.
            false
        }

    /**
     * Returns true as soon as the mobile, Wi-Fi or active network reports connected, checked in
     * that order, and false only when none does. It reports link state only, not whether the
     * server can be reached.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (mobileNetwork != null && mobileNetwork.isConnected) {
            return true
        }
        val wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (wifiNetwork != null && wifiNetwork.isConnected) {
            return true
        }
        val activeNetwork = cm.activeNetworkInfo
        return if (activeNetwork != null && activeNetwork.isConnected) {
            true
        } else false
    }
}
