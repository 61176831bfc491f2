package com.sellelor.healthtracker.ui.ui_diabetestracker

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.AdapterBmiItemGraphItemBinding
import com.sellelor.healthtracker.ui.helper.getBscStatus
import com.sellelor.healthtracker.utils.addBottomMargin
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.getFormattedTimeMonthDay
import com.sellelor.healthtracker.utils.dpToPx
import com.sellelor.healthtracker.utils.setBpGraphValuesBSC
import kotlin.math.roundToInt

/**
 * Graph adapter for blood sugar records; maxVal is handed to setBpGraphValuesBSC to scale each
 * bar, and items index into bscRecordList directly, so the list must not change without a notify.
 */
class BSCGraphAdapter(
    private val maxVal: Int,
    private val bscRecordList: ArrayList<BSCRecord>,
    val onClick: (record: BSCRecord, pos: Int) -> Unit
) : RecyclerView.Adapter<BSCGraphAdapter.BSCRecordViewHolder>() {
    inner class BSCRecordViewHolder(private val itemBinding: AdapterBmiItemGraphItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bscRecord: BSCRecord, position: Int, onClick: (record: BSCRecord, pos: Int) -> Unit) {
            // The line end point follows the previous record's value; the first item has none.
            try {
                // At position 0 the index is -1, which throws; the catch puts back the default
                // end margin, so a recycled view keeps no other record's margin. A null
                // bloodSugarCon throws at the !! and is handled the same way.
                val previousValue = bscRecordList[position - 1].bloodSugarCon
                // Margin is twice the previous value, converted with dpToPx; for a previous
                // reading of 95.4, 95.4 × 2 = 190.8 rounds to 191.
                itemBinding.viewEndPoint.addBottomMargin(
                    dpToPx(itemBinding.root.context, previousValue!!.times(2).roundToInt())
                )
            } catch (e: Exception) {
                itemBinding.viewEndPoint.addBottomMargin(0)
            }
            // Coordinates are read after layout, since view x and y are not final until the posted
            // block runs.
            itemBinding.root.post {
                Log.e("sadklsjad", "startx-> ${itemBinding.topValueArea.x}")
                Log.e("sadklsjad", "starty-> ${itemBinding.topValueArea.y}")
                Log.e("sadklsjad", "endx-> ${itemBinding.viewEndPoint.x}")
                Log.e("sadklsjad", "endy-> ${itemBinding.viewEndPoint.y}")

                // The connecting line runs from this item's top dot to the end point placed by the
                // previous record's margin; it is drawn again once its ends are set.
                itemBinding.idlineg.StartX = itemBinding.topValueArea.x
                itemBinding.idlineg.StartY = itemBinding.topValueArea.y
                itemBinding.idlineg.EndX = itemBinding.viewEndPoint.x
                itemBinding.idlineg.EndY = itemBinding.viewEndPoint.y
                itemBinding.idlineg.invalidate()
            }
            // Graph values are applied before the dots are recoloured; a level outside 1 to 6
            // leaves whatever background a recycled view last had.
            itemBinding.root.setBpGraphValuesBSC(bscRecord, maxVal)
            // Throws if bloodSugarCon is null; unlike the margin step, no catch covers this.
            itemBinding.tvBmiValue.text = bscRecord.bloodSugarCon!!.toString()
            itemBinding.tvDate.text = getFormattedTimeMonthDay(bscRecord.timeStamp!!)
            when (getBscStatus(bscRecord).level) {
                1 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_1_2)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_1_2)
                }

                2 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_1)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_1)
                }

                3 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_2)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_2)
                }

                4 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_4)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_4)
                }

                5 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_5)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_5)
                }

                6 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_6)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_6)
                }
            }

            itemBinding.root.setOnClickListener {
                // The click always reports position 0, not the adapter position.
                onClick(bscRecord, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BSCRecordViewHolder {
        val itemBinding =
            AdapterBmiItemGraphItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BSCRecordViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BSCRecordViewHolder, position: Int) {
        holder.bind(bscRecordList[position], position, onClick)
    }

    override fun getItemCount(): Int {
        return bscRecordList.size
    }
}
