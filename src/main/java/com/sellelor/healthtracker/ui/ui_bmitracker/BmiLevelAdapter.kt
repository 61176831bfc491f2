/*
 * Shows a list of BMI levels and highlights the row whose level equals the selected value given to
 * the constructor. Each row's background drawable comes from getBmiLevelDrawableId for that row's
 * BmiLevel. A tap on a row passes that BmiLevel back through onClick.
 */
package com.sellelor.healthtracker.ui.ui_bmitracker

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sellelor.healthtracker.databinding.AdapterItemBmiLevelBinding
import com.sellelor.healthtracker.repo.getBmiLevelDrawableId

/**
 * selected is fixed at construction, so moving the highlight to another row needs a new adapter.
 */
class BmiLevelAdapter(
    private val selected: Int,
    private val levelList: ArrayList<BmiLevel>,
    val onClick: (BmiLevel, Int) -> Unit
) : RecyclerView.Adapter<BmiLevelAdapter.LevelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding: AdapterItemBmiLevelBinding = AdapterItemBmiLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, pos: Int) {
        holder.bind(levelList[pos], onClick)
    }

    override fun getItemCount(): Int {
        return levelList.size
    }

    inner class LevelViewHolder(private val itemBinding: AdapterItemBmiLevelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bmiLevel: BmiLevel, onClick: (BmiLevel, Int) -> Unit) {
            Log.e("xkjclx", Gson().toJson(bmiLevel))
            // A null level never matches, so that row stays unhighlighted. Both branches set the
            // arrow and the border because a recycled holder keeps the visibility from its last
            // bind.
            if (bmiLevel.level == null || bmiLevel.level != selected) {
                itemBinding.imgArrow.visibility = View.INVISIBLE;
                itemBinding.layoutBmiLevelBorder.visibility = View.INVISIBLE
            } else {
                itemBinding.imgArrow.visibility = View.VISIBLE;
                itemBinding.layoutBmiLevelBorder.visibility = View.VISIBLE
            }

            itemBinding.layoutBmiLevel.setBackgroundResource(
                getBmiLevelDrawableId(
                    bmiLevel
                )
            )
            itemView.setOnClickListener {
                // The second argument is always 0, so callers cannot tell rows apart by it.
                onClick(bmiLevel, 0)
            }
        }

    }

}
