/*
 * Shows a list of BscLevel entries in a RecyclerView, one inflated item view per entry.
 * onBindViewHolder passes each entry to its holder. The holder gives a visible arrow and border
 * only to entries whose level equals selected. It sets the background from getBscLevelDrawableId
 * and forwards taps to onClick.
 */
package com.sellelor.healthtracker.ui.ui_diabetestracker

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sellelor.healthtracker.databinding.AdapterItemBscLevelBinding
import com.sellelor.healthtracker.repo.getBscLevelDrawableId

class BscLevelAdapter(
    private val selected: Int,
    private val levelList: ArrayList<BscLevel>,
    val onClick: (BscLevel, position: Int) -> Unit
) : RecyclerView.Adapter<BscLevelAdapter.LevelViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding = AdapterItemBscLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val data = levelList[position]
        holder.bind(data, onClick)
    }

    override fun getItemCount(): Int = levelList.size

    inner class LevelViewHolder(private val itemBinding: AdapterItemBscLevelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n", "CheckResult")
        fun bind(bscLevel: BscLevel, onClick: (BscLevel, position: Int) -> Unit) {
            Log.e("xkjclx", Gson().toJson(bscLevel.level).toString())
            try {
                // A null level is never highlighted. INVISIBLE rather than GONE keeps the item's
                // layout size the same in both states.
                if (bscLevel.level == null || bscLevel.level!=selected) {
                    itemBinding.imgArrow.visibility = View.INVISIBLE
                    itemBinding.layoutBmiLevelBorder.visibility = View.INVISIBLE
                } else {
                    itemBinding.imgArrow.visibility = View.VISIBLE
                    itemBinding.layoutBmiLevelBorder.visibility = View.VISIBLE
                }
                itemBinding.layoutBmiLevel.setBackgroundResource(getBscLevelDrawableId(bscLevel))
                Log.e("dfjkldf",bscLevel.level.toString())
                itemBinding.root.setOnClickListener {
                    // The position argument is always 0, not the adapter position of the item.
                    onClick(bscLevel,0)
                }
            } catch (e: Exception) {
                // Any exception while binding is only logged, and the item keeps whatever
                // visibility and listener were set before it.
                Log.e("dfjkldf",e.message.toString())
            }
        }

    }
}
