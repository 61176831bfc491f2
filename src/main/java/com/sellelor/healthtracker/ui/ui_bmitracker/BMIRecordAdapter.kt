/*
 * Binds BMI readings to RecyclerView rows. Each row shows the rounded BMI, height, weight and
 * time, plus a status message and a dot whose drawable follows the level from getBmiStatus.
 * onBindViewHolder passes the record at each position to bind, which also reads the previous
 * record to decide the month header. A tap calls onClick with the record and zero for both
 * position and list count.
 */
package com.sellelor.healthtracker.ui.ui_bmitracker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.AdapterBmiItemRecordBinding
import com.sellelor.healthtracker.ui.helper.getBmiStatus
import com.sellelor.healthtracker.utils.addBottomMargin
import com.sellelor.healthtracker.utils.getFormattedMonthYear
import com.sellelor.healthtracker.utils.getFormattedTimeForDisplay
import kotlin.math.roundToInt

class BMIRecordAdapter(
    private val bmiRecordList: ArrayList<BMIRecord>,
    val showMonthLabel: Boolean,
    val onClick: (bmiRecord: BMIRecord, position: Int, listCount: Int) -> Unit
) : RecyclerView.Adapter<BMIRecordAdapter.BMIRecordViewHolder>() {

    /**
     * Holds the last month label shown. The header is decided from the previous row in the list,
     * not from this, so scrolling back or rebinding views keeps it on the right row.
     */
    var currentMonth = "00"

    inner class BMIRecordViewHolder(private val itemBinding: AdapterBmiItemRecordBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            bmiRecord: BMIRecord,
            position: Int,
            onClick: (bmiRecord: BMIRecord, position: Int, listCount: Int) -> Unit,
        ) {

            // The status is computed once and feeds both the message text and the dot.
            val bmiStatus = getBmiStatus(bmiRecord)
            itemView.context
            // roundToInt sends ties upward, so 22.5 shows 23 and 22.4 shows 22; a null BMI, height
            // or weight throws here.
            itemBinding.tvBmiVal.text = "${bmiRecord.bmiValue!!.roundToInt()}"
            itemBinding.tvHeightVal.text = "${bmiRecord.height!!}"
            itemBinding.tvWeightVal.text = "${bmiRecord.weight!!}"
            // The last row gets a 300 bottom margin; other rows are reset to 0, so a recycled view
            // does not keep it.
            itemView.addBottomMargin(if (position==(bmiRecordList.size-1)) 300 else 0)
            // With showMonthLabel false, the label keeps whatever visibility the layout gives it.
            if (showMonthLabel){
                val monthYear = getFormattedMonthYear(bmiRecord.timeStamp!!)
                // Position 0 short-circuits before index -1 is read, so the first row always gets
                // a header. For months March, March, April, rows 0 and 2 show headers and row 1
                // hides its label.
                if (position != 0 && getFormattedMonthYear(bmiRecordList[position - 1].timeStamp!!) == monthYear){
                    // Both branches set visibility, so a recycled row never carries a stale
                    // header.
                    itemBinding.tvMonthLabel.visibility = View.GONE
                }else{
                    itemBinding.tvMonthLabel.visibility = View.VISIBLE
                    itemBinding.tvMonthLabel.text = monthYear
                    currentMonth = monthYear
                }
            }
            itemBinding.textStatus.text = bmiStatus.statusMessage
            // Levels 1 to 6 each pick a dot drawable; any other level leaves the image a recycled
            // view already had.
            when(bmiStatus.level){
                1 ->{
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_1)
                }
                2 ->{
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_2)
                }
                3 ->{
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_3)
                }
                4 ->{
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_4)
                }
                5 ->{
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_5)
                }
                6 ->{
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_6)
                }
            }
            itemBinding.tvFormattedTimeStamp.text = getFormattedTimeForDisplay(bmiRecord.timeStamp!!)
            // Set Click Listener for the item
            itemView.setOnClickListener {
                onClick(bmiRecord,0,0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BMIRecordViewHolder {
        // The view is inflated with the parent but not attached, so RecyclerView adds it itself
        // while layout params come from the parent.
        val binding = AdapterBmiItemRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BMIRecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BMIRecordViewHolder, position: Int) {
        holder.bind(bmiRecordList[position],position,onClick)
    }

    override fun getItemCount(): Int {
        return bmiRecordList.size
    }
}
