/*
 * Feeds a horizontal strip of story cards to a RecyclerView. For each story, bind sets a start
 * margin, loads a corner image and an icon from URLs, sets the card's background from the story's
 * colour string, and shows the name. onBindViewHolder hands each story and its position to bind,
 * and taps go to the onClick lambda. showMonthLabel and currentMonth are stored but not read.
 */
package com.sellelor.healthtracker.ui.adapters

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellelor.healthtracker.databinding.AdapterItemLearnStoryBinding
import com.sellelor.healthtracker.utils.addStartMargin
import com.sellelor.healthtracker.utils.setImageFromUrl
import java.util.ArrayList
import unnamed.Stories

class StoriesAdapter(
    private val storyList: ArrayList<Stories>,
    val showMonthLabel: Boolean,
    val onClick: (story: Stories, layoutNo: Int, position: Int) -> Unit
) : RecyclerView.Adapter<StoriesAdapter.StoriesViewHolder>() {

    var currentMonth = "00"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoriesViewHolder {
        val itemBinding =
            AdapterItemLearnStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoriesViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: StoriesViewHolder, position: Int) {
        holder.bind(storyList[position], position, onClick)
    }

    override fun getItemCount(): Int = storyList.size


    inner class StoriesViewHolder(private val itemBinding: AdapterItemLearnStoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            story: Stories,
            position: Int,
            onClick: (
                story: Stories,
                layoutNo: Int,
                position: Int
            ) -> Unit
        ) {
            itemBinding.root.apply {
                itemBinding.apply {
                    // Only the first card gets a 15 start margin; the others keep the layout's 6.
                    root.addStartMargin(if (position == 0) 15 else 6)
                    // Serialises the whole story with Gson on every bind and logs it at error
                    // level.
                    Log.e("adjhsad", Gson().toJson(story))
                    imageView10.setImageFromUrl(story.cornerImageUrl)
                    // Color.parseColor throws IllegalArgumentException when borderColor is not a
                    // colour string it can parse, such as a hex value without its leading '#'.
                    mainCard.setCardBackgroundColor(Color.parseColor(story.borderColor))
                    imgStory.setImageFromUrl(story.iconUrl)
                    tvStoryText.text = story.name


                    // The listener is reset on each bind so a recycled card reports the story it
                    // now shows; layoutNo and position are always 0.
                    setOnClickListener {
                        onClick(story, 0, 0)
                    }
                }
            }
        }
    }
}
