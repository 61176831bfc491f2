/*
 * Feeds a RecyclerView with blood-pressure records. Each row shows the systolic, diastolic and
 * pulse readings, a status message with a coloured dot chosen by level, the formatted time and, if
 * enabled, a month header. onCreateViewHolder inflates one row binding, and onBindViewHolder
 * passes the record at a position to the holder's bind. bind reads the shared list again to
 * compare a row with its neighbour above and to find the last row. Taps go to the onClick lambda
 * given at construction.
 */
package com.sellelor.healthtracker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.AdapterItemRecordBinding
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.ui.helper.getBpStatus
import com.sellelor.healthtracker.utils.addBottomMargin
import com.sellelor.healthtracker.utils.getFormattedMonthYear
import com.sellelor.healthtracker.utils.getFormattedTimeForDisplay
import java.util.ArrayList

/**
 * bind indexes hRecordList by position, so the list must hold the same records, in the same order,
 * that the RecyclerView was last notified about.
 */
class HRecordAdapter(
    private val hRecordList: ArrayList<HRecord>,
    val showMonthLabel: Boolean,
    val onClick: (hRecord: HRecord, layoutNo: Int, position: Int) -> Unit
) : RecyclerView.Adapter<HRecordAdapter.HRecordViewHolder>() {

    /**
     * Month last labelled during binding. Headers are decided from the previous record in the
     * list, not from this, so scrolling back or recycling keeps them in place.
     */
    var currentMonth = "00"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HRecordViewHolder {
        val itemBinding =
            AdapterItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HRecordViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: HRecordViewHolder, position: Int) {
        holder.bind(hRecordList[position], position, onClick)
    }

    override fun getItemCount(): Int = hRecordList.size


    /**
     * Declared inner so that bind can read the adapter's hRecordList and write currentMonth.
     */
    inner class HRecordViewHolder(private val itemBinding: AdapterItemRecordBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            hRecord: HRecord,
            position: Int,
            onClick: (hRecord: HRecord, layoutNo: Int, position: Int) -> Unit
        ) {
            itemBinding.root.apply {
                itemBinding.apply {
                    tvSystolicReading.text = hRecord.systolic.toString()
                    tvDiastolicReading.text = hRecord.diastolic.toString()
                    tvPulseVal.text = hRecord.pulse.toString()
                    // Only the last row gets a 300 bottom margin; other rows are reset to 0, so
                    // a recycled holder does not keep it.
                    root.addBottomMargin(if (position == hRecordList.size - 1) 300 else 0)

                    // When showMonthLabel is false, tvMonthLabel's visibility is not set here, so
                    // it stays as the inflated layout left it.
                    if (showMonthLabel) {
                        // A null timeStamp throws through !!, both here and for the previous
                        // record and the time text below.
                        val monthYear = getFormattedMonthYear(hRecord.timeStamp!!)

                        // For example, if rows 0 to 2 share a month-year and row 3 starts another,
                        // only rows 0 and 3 show a label, whatever order they are bound in.
                        if (position == 0 || getFormattedMonthYear(hRecordList[position - 1].timeStamp!!) != monthYear) {
                            currentMonth = monthYear
                            tvMonthLabel.visibility = View.VISIBLE
                            tvMonthLabel.text = monthYear
                        } else {
                            tvMonthLabel.visibility = View.GONE
                        }
                    }

                    val status = hRecord.getBpStatus()
                    textStatus.text = status.statusMessage
                    // Levels 1 to 6 set the matching shape_dot_level drawable; any other level
                    // sets no image in this call.
                    when(status.level){
                        1 -> itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_1)
                        2 -> itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_2)
                        3 -> itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_3)
                        4 -> itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_4)
                        5 -> itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_5)
                        6 -> itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_6)
                    }

                    tvFormattedTimeStamp.text = getFormattedTimeForDisplay(hRecord.timeStamp!!)

                    // The listener is replaced on every bind, so a recycled row reports its
                    // current record; layoutNo and position are always passed as 0.
                    setOnClickListener {
                        onClick(hRecord, 0, 0)
                    }
                }
            }
        }
    }
}
