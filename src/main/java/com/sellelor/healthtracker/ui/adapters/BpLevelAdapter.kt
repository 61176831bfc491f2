/*
 * Shows the list of blood-pressure levels as rows, each with a background picked by
 * getBpLevelDrawableId. The row whose level equals selected shows an arrow and a border. The
 * others hide both with INVISIBLE, which keeps their space, so every row takes the same layout.
 * Because selected is fixed when the adapter is built, changing the highlight needs a new adapter.
 * Tapping a row passes its BpLevel back with 0.
 */
package com.sellelor.healthtracker.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellelor.healthtracker.databinding.AdapterItemBpLevelBinding
import com.sellelor.healthtracker.models.BpLevel
import com.sellelor.healthtracker.repo.getBpLevelDrawableId

class BpLevelAdapter(
    private val selected:Int,
    private val levelList:ArrayList<BpLevel>,
    val onClick:(BpLevel, Int) -> Unit
) : RecyclerView.Adapter<BpLevelAdapter.LevelViewHolder>() {

    override fun onCreateViewHolder(
        parent:ViewGroup, viewType:Int): LevelViewHolder{
        val adapterItemBpLevelBinding = AdapterItemBpLevelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return LevelViewHolder(adapterItemBpLevelBinding)
    }
    override fun onBindViewHolder(holder:LevelViewHolder, position:Int) {//to bind the matched List element
        val bpLevel = levelList[position]
        holder.bind(bpLevel, onClick)
    }
    inner class LevelViewHolder(private val itemBinding: AdapterItemBpLevelBinding):
            RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bpLevel: BpLevel, onClick: (BpLevel, Int) -> Unit) {
            // Both branches set visibility on every bind, so a recycled holder that once showed
            // the selected row does not keep its arrow and border.
            if (bpLevel.level!=selected){
                itemBinding.imgArrow.visibility = View.INVISIBLE
                itemBinding.layoutBpLevelBorder.visibility = View.INVISIBLE
            } else {
                itemBinding.imgArrow.visibility = View.VISIBLE
                itemBinding.layoutBpLevelBorder.visibility = View.VISIBLE
                Log.e("xkjclx", Gson().toJson(bpLevel))

            }
            itemBinding.layoutBpLevel.setBackgroundResource(getBpLevelDrawableId(bpLevel))
            // Set on each bind so the click reports the level this holder now shows.
            itemBinding.root.setOnClickListener {
                onClick(bpLevel, 0)
            }
        }
    }
    override fun getItemCount(): Int {
        return levelList.size
    }
}
