/*
 * Lists video items, each with a thumbnail loaded from its URL, a title and a channel name.
 * onBindViewHolder passes the row position into bind, which uses it only to give the last row an
 * extra bottom margin. The list is read by index and its size is checked at bind time, so the
 * adapter must be notified when items are added or removed. Tapping a row passes the item back
 * through onClick with both numbers set to 0.
 */
package com.sellelor.healthtracker.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.databinding.AdapterItemVideoBinding
import com.sellelor.healthtracker.models.VideoItem
import com.sellelor.healthtracker.utils.setImageFromUrl
import com.sellelor.healthtracker.utils.addBottomMargin

class FavVideoListAdapter(
    private val vidItemList:ArrayList<VideoItem>,
    val showMonthLabel:Boolean,
    val onClick:(VideoItem, Int, Int) -> Unit
) : RecyclerView.Adapter<FavVideoListAdapter.VideoItemViewHolder>() {
    var currentMonth = "00"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder{
        val adapterItemVideoBinding = AdapterItemVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoItemViewHolder(adapterItemVideoBinding)
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position:Int) {
        val vidItem = vidItemList[position]
        holder.bind(vidItem, position, onClick)
    }

    override fun getItemCount(): Int {
        return vidItemList.size
    }
    inner class VideoItemViewHolder(private val itemBinding: AdapterItemVideoBinding):
        RecyclerView.ViewHolder(itemBinding.root){
        /**
         * position is the adapter position from onBindViewHolder. It is compared with
         * vidItemList.size - 1, so with 5 items only position 4 gets the 300 margin.
         */
        fun bind(vidItem: VideoItem, position: Int, onClick: (VideoItem, Int, Int) -> Unit){
            val ctx = itemBinding.root.context
            itemBinding.tvTitle2.text = vidItem.title
            itemBinding.tvSubTitle.text = vidItem.channelname
            itemBinding.imageView.setImageFromUrl(vidItem.medium_thumbnail)
            // The extra bottom margin goes only on the last row, which is judged from the list
            // size at bind time; other rows get theirs back to 0 when a holder is recycled.
            itemBinding.root.addBottomMargin(if (position == vidItemList.size - 1) 300 else 0)
            // The listener is set again on every bind, so a recycled holder reports its current
            // video. Both trailing arguments are always 0.
            itemBinding.root.setOnClickListener {
                onClick(vidItem, 0, 0)
            }
        }
    }
}
