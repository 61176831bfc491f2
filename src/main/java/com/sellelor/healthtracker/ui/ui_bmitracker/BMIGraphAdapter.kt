package com.sellelor.healthtracker.ui.ui_bmitracker

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.AdapterBmiItemGraphItemBinding
import com.sellelor.healthtracker.ui.helper.getBmiStatus
import com.sellelor.healthtracker.utils.addBottomMargin
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.getFormattedTimeMonthDay
import com.sellelor.healthtracker.utils.dpToPx
import com.sellelor.healthtracker.utils.setBpGraphValuesBMI
import kotlin.math.roundToInt

/**
 * Each item draws one point of a BMI graph. maxVal is passed to setBpGraphValuesBMI on every bind,
 * so all items share one vertical scale.
 */
class BMIGraphAdapter(
    private val maxVal : Int,
    private val bmiRecordList: ArrayList<BMIRecord>,
    val onClick: (bmiRecord: BMIRecord, position: Int) -> Unit
) : RecyclerView.Adapter<BMIGraphAdapter.BMIRecordViewHolder>() {

    inner class BMIRecordViewHolder(private val itemBinding: AdapterBmiItemGraphItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            bmiRecord: BMIRecord,
            position: Int,
            onClick: (bmiRecord: BMIRecord, position: Int) -> Unit,
        ) {
            try {
                // Pushes the end point down by the previous record's BMI doubled. A BMI of 22.4
                // becomes 44.8, rounded to 45, then passed through dpToPx. At position 0, index
                // -1 throws, so the margin is reset to 0 below. A null bmiValue on the previous
                // record is also swallowed here.
                itemBinding.viewEndPoint.addBottomMargin(dpToPx(itemBinding.root.context,(bmiRecordList[position-1].bmiValue!!*2).roundToInt()))
            }catch (e: Exception){
                // The first item has no previous record, so a recycled view drops its old offset
                itemBinding.viewEndPoint.addBottomMargin(0)
            }
            // Posted so the coordinates are read after layout. Before layout, x and y can still be
            // 0.
            itemBinding.root.post {
                Log.e("sadklsjad", "startx-> ${itemBinding.topValueArea.x}")
                Log.e("sadklsjad", "starty-> ${itemBinding.topValueArea.y}")
                Log.e("sadklsjad", "endx-> ${itemBinding.viewEndPoint.x}")
                Log.e("sadklsjad", "endy-> ${itemBinding.viewEndPoint.y}")
                // The line runs from the top value dot of this item to the end point that was
                // offset by the previous record; it is drawn again once its ends are set.
                itemBinding.idlineg.StartX = itemBinding.topValueArea.x
                itemBinding.idlineg.StartY = itemBinding.topValueArea.y
                itemBinding.idlineg.EndX = itemBinding.viewEndPoint.x
                itemBinding.idlineg.EndY = itemBinding.viewEndPoint.y
                itemBinding.idlineg.invalidate()
            }
            // bmiValue and timeStamp must be non-null, or the !! calls below throw.
            itemBinding.root.setBpGraphValuesBMI(bmiRecord,maxVal)
            itemBinding.tvBmiValue.text = "${bmiRecord.bmiValue!!}"
            itemBinding.tvDate.text = getFormattedTimeMonthDay(bmiRecord.timeStamp!!)
            // Only levels 1 to 6 change the dot background. Any other level leaves whatever
            // background a recycled view last had.
            when(getBmiStatus(bmiRecord).level){
                1 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_1)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_1)
                }
                2 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_2)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_2)
                }
                3 -> {
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_3)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_3)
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
            // Set Click Listener for the item
            itemView.setOnClickListener {
                // Position is always sent as 0, not the adapter position.
                onClick(bmiRecord,0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BMIRecordViewHolder {
        val binding = AdapterBmiItemGraphItemBinding.inflate(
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
