/*
 * Shows each blood-pressure record as one graph row in a RecyclerView. Each row has the systolic
 * and diastolic readings, a month-day date, and a bar laid out by setBpGraphValues against the
 * adapter's maxVal. The bar and its two end dots get drawables that match the level returned by
 * getBpStatus. The adapter keeps the list it was given and reads it by position on every bind, so
 * getItemCount and onBindViewHolder always see the same list. Tapping a row passes that row's
 * record back through onClick.
 */
package com.sellelor.healthtracker.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.databinding.AdapterItemGraphItemBinding
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.ui.helper.getBpStatus
import com.sellelor.healthtracker.utils.getFormattedTimeMonthDay
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.setBpGraphValues
import com.sellelor.healthtracker.R

/**
 * The same maxVal goes to setBpGraphValues for every row, so all rows are drawn against one shared
 * value and not a per-row one.
 */
class BpGraphAdapter(
    private val maxVal:Int,
    private val hRecordList:ArrayList<HRecord>,
    val onClick:(HRecord, Int) -> Unit
) : RecyclerView.Adapter<BpGraphAdapter.HRecordViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
    ): HRecordViewHolder {
        val adapterItemGraphItemBinding = AdapterItemGraphItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HRecordViewHolder(adapterItemGraphItemBinding)
    }

    override fun onBindViewHolder(holder: HRecordViewHolder, position: Int) {
        // Position indexes straight into hRecordList, so the list must not shrink without the
        // adapter being notified, or this lookup can go out of bounds.
        val hRecord = hRecordList[position]
        holder.bind(hRecord, onClick)
    }

    override fun getItemCount(): Int {
        return hRecordList.size
    }

    inner class HRecordViewHolder(private val itemBinding: AdapterItemGraphItemBinding):
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(hRecord:HRecord, onClick: (HRecord, Int) -> Unit){
            itemBinding.tvSystolicReading.text = hRecord.systolic.toString()
            itemBinding.tvDiastolicReading.text = hRecord.diastolic.toString()
            itemBinding.root.setBpGraphValues(hRecord, maxVal)
            // The non-null assertion throws a NullPointerException for any record whose timeStamp
            // is null, so every record shown here needs a timestamp.
            itemBinding.tvDate.text = getFormattedTimeMonthDay(hRecord.timeStamp!!)
            val bpStatus = hRecord.getBpStatus()
            // Only levels 1 through 6 set the drawables. For any other level the three views keep
            // their current backgrounds, which on a recycled holder are the ones left from the
            // record it showed before.
            when(bpStatus.level){
                1-> {
                    itemBinding.centerBar.changeBg(R.drawable.graph_bar_level_1)
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_1)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_1)
                }
                2-> {
                    itemBinding.centerBar.changeBg(R.drawable.graph_bar_level_2)
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_2)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_2)
                }
                3-> {
                    itemBinding.centerBar.changeBg(R.drawable.graph_bar_level_3)
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_3)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_3)
                }
                4-> {
                    itemBinding.centerBar.changeBg(R.drawable.graph_bar_level_4)
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_4)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_4)
                }
                5-> {
                    itemBinding.centerBar.changeBg(R.drawable.graph_bar_level_5)
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_5)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_5)
                }
                6-> {
                    itemBinding.centerBar.changeBg(R.drawable.graph_bar_level_6)
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_6)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_6)
                }
            }
            // The listener is set again on each bind, so a recycled holder reports the record it
            // shows now and not an earlier one. The second argument is always 0.
            itemBinding.root.setOnClickListener {
                onClick(hRecord, 0)
            }
        }
    }

}
