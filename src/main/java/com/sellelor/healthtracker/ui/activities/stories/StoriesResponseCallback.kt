/*
 * Receives the stories reply, turns it into the activity's per-page state, then shows the first
 * page and starts playback. onResponse walks every page of every story, appending image URLs,
 * texts and bold flags to the activity's parallel lists, counting pages into activity.count, and
 * writing colours, the count and JSON copies of the image lists to the shared preferences it was
 * given. It then hides the progress bar, puts page 0 into the views, applies the last page's
 * background, gives the progress view one 7-second segment per page and starts it. Finally it
 * picks fonts for the first page by lang, while onFailure only logs.
 */
package com.sellelor.healthtracker.ui.activities.stories

import android.content.SharedPreferences
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sellelor.healthtracker.R

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Writes straight into the activity's public fields and views; Retrofit on Android delivers these
 * callbacks on the main thread, where view changes are allowed.
 */
class StoriesResponseCallback(
    private val sharedPreferences: SharedPreferences,
    private val activity: StoriesActivity,
    private val parent: ConstraintLayout?,
    private val lang: String
) : Callback<Base> {

    /**
     * Only logs the error; the progress bar stays visible and the stories never start.
     */
    override fun onFailure(call: Call<Base>, t: Throwable) {
        Log.d("TAG", t.message.toString())
    }

    /**
     * An unsuccessful status skips parsing but still runs everything after it: the bar is hidden
     * and the progress view is started with whatever the lists already hold.
     */
    override fun onResponse(call: Call<Base>, response: Response<Base>) {
        Log.e("sakjhdlkjsd",response.raw().request.url.toString())
        if (response.isSuccessful) {
            val base = response.body()
            // The !! requires the body, home and stories all to be present; a missing one throws
            // out of the callback.
            val storyCount =
                base?.home?.stories?.size!!
            for (i in 0 until storyCount) {
                val pageCount: Int =
                    base?.home?.stories?.get(i)?.pages?.size!!
                for (j in 0 until pageCount) {
                    // A fresh editor for each page; every put is applied at once, and later pages
                    // overwrite the same keys, so backgroundColor and textColor end as the last
                    // page's values.
                    val editor = sharedPreferences.edit()
                    // Null URLs are skipped, so the image lists only stay aligned with the text
                    // lists when every page has both images.
                    base?.home?.stories?.get(i)?.pages?.get(j)?.topImageUrl?.let {
                        activity.topImages.add(it)
                    }
                    base?.home?.stories?.get(i)?.pages?.get(j)?.bottomImageUrl?.let {
                        activity.bottomImages.add(
                            it
                        )
                    }
                    val backgroundColor = base?.home?.stories?.get(i)?.pages?.get(j)?.backgroundColor
                    activity.textColor = base?.home?.stories?.get(i)?.pages?.get(j)?.textColor

                    Log.d("textColor1",activity.textColor.toString())
                    editor.putString("backgroundColor", backgroundColor)
                        .apply()
                    editor.putString("textColor", activity.textColor)
                        .apply()
                    // count grows by one for each page appended, so the progress bar gets a segment
                    // for every page of every story.
                    activity.count = (activity.count ?: 0) + 1
                    editor.putInt("count", activity.count!!)
                        .apply()
                    // Texts fill slots 1 to 3 in order, and unused slots get " " text and a " "
                    // flag so each list grows by one per page. Example: a two-text page adds its
                    // two strings, a third " " text, and flags such as "true", "false", " ". A
                    // page with no texts or more than three adds images and a count but no text or
                    // flag entries.
                    val size =
                        base.home!!.stories[i].pages.get(j).texts.size
                    if (size == 1) {
                        val text =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(0)?.text
                        // The flag is stringified, so a null becomes "null"; only "true" later
                        // selects the bolder font.
                        val bold =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(0)?.bold.toString()
                        // The !! requires the single text to be present; in the two- and
                        // three-text cases a null text is skipped while its flag is still added.
                        activity.startTextArrayList.add(text!!)
                        activity.secondTextArrayList.add(" ")
                        activity.thirdTextArrayList.add(" ")
                        activity.bold1.add(bold)
                        activity.bold2.add(" ")
                        activity.bold3.add(" ")
                    }
                    if (size == 2) {
                        val first_text =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(0)?.text
                        val second_text =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(1)?.text
                        val bold1 =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(0)?.bold.toString()
                        val bold2 =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(1)?.bold.toString()
                        if (first_text != null) {
                            activity.startTextArrayList.add(first_text)
                        }
                        if (second_text != null) {
                            activity.secondTextArrayList.add(second_text)
                        }
                        activity.thirdTextArrayList.add(" ")
                        activity.bold1.add(bold1)
                        activity.bold2.add(bold2)
                        activity.bold3.add(" ")
                    }
                    if (size == 3) {
                        val first_text =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(0)?.text
                        val second_text =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(1)?.text
                        val third_text =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(2)?.text
                        val bold1 =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(0)?.bold.toString()
                        val bold2 =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(1)?.bold.toString()
                        val bold3 =
                            base.home!!.stories?.get(i)?.pages?.get(j)?.texts?.get(2)?.bold.toString()
                        if (first_text != null) {
                            activity.startTextArrayList.add(first_text)
                        }
                        if (second_text != null) {
                            activity.secondTextArrayList.add(second_text)
                        }
                        if (third_text != null) {
                            activity.thirdTextArrayList.add(third_text)
                        }
                        activity.bold1.add(bold1)
                        activity.bold2.add(bold2)
                        activity.bold3.add(bold3)
                        // Only three-text pages save the image lists, and each save serializes
                        // everything appended so far. Because apply updates the in-memory
                        // preferences at once, the reads just after return this JSON, and Gson
                        // turns it back into string lists for savedTopImages and
                        // savedBottomImages.
                        val gson = Gson()
                        val bottomImagesJson: String = gson.toJson(activity.bottomImages)
                        editor.putString("bottomImages", bottomImagesJson)
                            .apply()
                        val topImagesJson: String = gson.toJson(activity.topImages)
                        editor.putString("topImages", topImagesJson)
                            .apply()
                        val topList = sharedPreferences.getString("topImages", "")
                        val bottomList = sharedPreferences.getString("bottomImages", "")
                        val type: Type = object : TypeToken<ArrayList<String>>() {}.type
                        activity.savedTopImages = gson.fromJson<Any>(topList, type) as ArrayList<String>
                        activity.savedBottomImages = gson.fromJson<Any>(bottomList, type) as ArrayList<String>

                    }
                }
            }
        }
        // Hidden even when the reply failed or held no pages.
        activity.progressbar?.let {
            it.visibility = View.GONE
        }
        Log.d("textColor1",activity.textColor.toString())
        // Fixed colour for all three lines; the textColor read from the reply is only logged.
        activity.tvStories?.setTextColor(Color.parseColor("#364e5f"))
        activity.tvStories3?.setTextColor(Color.parseColor("#364e5f"))
        activity.tvStories2?.setTextColor(Color.parseColor("#364e5f"))

        try {
            // Shows page 0; the emptiness checks keep an empty reply from throwing here.
            if (activity.startTextArrayList.isNotEmpty()) {
                activity.tvStories?.setText(activity.startTextArrayList[0])
            }
            if (activity.secondTextArrayList.isNotEmpty()) {
                activity.tvStories2?.setText(activity.secondTextArrayList[0])
            }
            if (activity.thirdTextArrayList.isNotEmpty()) {
                activity.tvStories3?.setText(activity.thirdTextArrayList[0])
            }
        } catch (e: Exception) {
        }
        // Loads go through the application context, so Glide ties them to the app lifecycle rather
        // than the activity's. Each into() on the same ImageView replaces the request before it,
        // so the index-0 loads below decide the image shown.
        var i = 0
        while (i < activity.bottomImages.size) {
            activity.ivStories?.let {
                Glide.with(activity.applicationContext)
                    .load(activity.bottomImages[i])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }
            i++
        }
        i = 0
        while (i < activity.topImages.size) {
            activity.ivStoriesTop?.let {
                Glide.with(activity.applicationContext)
                    .load(activity.topImages[i])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }
            i++
        }
        // Page 0's images, matching counter's starting value.
        if (activity.bottomImages.isNotEmpty()) {
            activity.ivStories?.let {
                Glide.with(activity.applicationContext)
                    .load(activity.bottomImages[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }

        }
        if (activity.topImages.isNotEmpty()) {
            activity.ivStoriesTop?.let {
                Glide.with(activity.applicationContext)
                    .load(activity.topImages[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(GlideSingleton.getInstance().options)
                    .centerCrop()
                    .into(it)
            }

        }
        // This is the last page's background, stored above. An empty or bad value keeps the
        // layout's background.
        val mycolor = sharedPreferences.getString("backgroundColor", "")
        try {
            parent?.setBackgroundColor(Color.parseColor(mycolor))
        } catch (e: Exception) {
        }
        // The segment count equals the number of pages parsed; with no pages count stays null and
        // no count is set before starting.
        if (activity.count != null) {
            activity.storiesProgressView?.setStoriesCount(activity.count!!)
        }
        // Each page gets 7000 ms; when a segment ends the progress view calls onNext on its
        // listener, and after the last one onComplete.
        activity.storiesProgressView?.setStoryDuration(7000L)
        activity.storiesProgressView?.startStories(0)
        // English uses 30 or 23 and other languages 28 or 20, matching onNext and onPrev; the
        // non-English branch reads index counter instead of 0. Empty flag lists make get throw,
        // and the catch leaves the layout's fonts as they were.
        try {
            if (lang == "en") {
                if (
                    (activity.bold1.get(0) == "true")
                ) {
                    activity.tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans
                            )
                        )
                    }
                    activity.tvStories?.setTextSize(30F)
                } else {
                    activity.tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    activity.tvStories?.setTextSize(23F)
                }
                if ((activity.bold2.get(0) == "true")) {
                    activity.tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans
                            )
                        )
                    }
                    activity.tvStories2?.setTextSize(30F)
                } else {
                    activity.tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    activity.tvStories2?.setTextSize(23F)
                }

                if ((activity.bold3.get(0) == "true")) {
                    activity.tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans
                            )
                        )
                    }

                    activity.tvStories3?.setTextSize(30F)
                } else {
                    activity.tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    activity.tvStories3?.setTextSize(23F)
                }
            } else {
                if (
                    (activity.bold1.get(activity.counter) == "true")
                ) {
                    activity.tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans
                            )
                        )
                    }
                    activity.tvStories?.setTextSize(28F)
                } else {

                    activity.tvStories?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    activity.tvStories?.setTextSize(20F)
                }
                if ((activity.bold2.get(activity.counter) == "true")) {
                    activity.tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans
                            )
                        )
                    }
                    activity.tvStories2?.setTextSize(28F)
                } else {
                    activity.tvStories2?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    activity.tvStories2?.setTextSize(20F)
                }

                if ((activity.bold3.get(activity.counter) == "true")) {
                    activity.tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans
                            )
                        )
                    }

                    activity.tvStories3?.setTextSize(28F)
                } else {
                    activity.tvStories3?.let {
                        it.setTypeface(
                            ResourcesCompat.getFont(
                                activity.applicationContext,
                                R.font.googlesans_medium
                            )
                        )
                    }
                    activity.tvStories3?.setTextSize(20F)
                }
            }
        } catch (e: Exception) {
        }
    }
}
