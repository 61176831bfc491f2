/*
 * Shows blood sugar records as RecyclerView rows, one row per list entry. onCreateViewHolder
 * inflates a row and onBindViewHolder hands the record at that position to bind. bind fills in the
 * value, status text, status dot and time, and adds a month header when showMonthLabel is set. The
 * status level and message come from getBscStatus, and the type text comes from getBscStatusType.
 * bind also reads the previous entry and the list size, so headers and the end gap depend on the
 * list's order and length.
 */
package com.sellelor.healthtracker.ui.ui_diabetestracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.AdapterItemRecordHrmBinding
import com.sellelor.healthtracker.ui.helper.getBscStatus
import com.sellelor.healthtracker.ui.helper.getBscStatusType
import com.sellelor.healthtracker.utils.addBottomMargin
import com.sellelor.healthtracker.utils.getFormattedMonthYear
import com.sellelor.healthtracker.utils.getFormattedTimeForDisplay

/**
 * The list is held by reference and read by position in bind and getItemCount.
 */
class BloodSCAdapter(
    private val bscRecordList: ArrayList<BSCRecord>,
    val showMonthLabel: Boolean,
    val onClick: (record: BSCRecord, layoutPos: Int, monthLastItem: Int) -> Unit
) : RecyclerView.Adapter<BloodSCAdapter.BloodSCViewHolder>() {

    /**
     * Month of the last bound item that showed its header; the headers are decided from the list,
     * not from this.
     */
    var currentMonth = "00"

    inner class BloodSCViewHolder(private val itemBinding: AdapterItemRecordHrmBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * timeStamp and bloodSugarCon must be non-null, or the !! operators throw
         * NullPointerException while the row binds.
         */
        fun bind(
            bSCRecord: BSCRecord,
            position: Int,
            onClick: (record: BSCRecord, layoutPos: Int, monthLastItem: Int) -> Unit
        ) {
            // The status is computed once here and supplies both the message and the level that
            // picks the dot.
            val bscStatus = getBscStatus(bSCRecord)
            val context = itemBinding.root.context
            itemBinding.tvBmiVal.text = bSCRecord.bloodSugarCon!!.toString()

            // Only the last item gets the extra 300 bottom margin; any other item gets back the
            // layout's 0, so a recycled view reused elsewhere keeps no gap.
            itemBinding.root.addBottomMargin(if (position == bscRecordList.size - 1) 300 else 0)

            // When showMonthLabel is false, tvMonthLabel's visibility is never set here, so the
            // layout's own setting stays.
            if (showMonthLabel) {
                // Grouping compares formatted strings, so any two timestamps that format the same
                // count as one month.
                val month = getFormattedMonthYear(bSCRecord.timeStamp!!)
                // A label shows on the first item and where the month differs from the item above
                // it in the list, which assumes the list is grouped by month in order.
                if (position == 0 || getFormattedMonthYear(bscRecordList[position - 1].timeStamp!!) != month) {
                    currentMonth = month
                    itemBinding.tvMonthLabel.visibility = View.VISIBLE
                    itemBinding.tvMonthLabel.text = month
                } else {
                    itemBinding.tvMonthLabel.visibility = View.GONE
                }
            }

            itemBinding.tvPulseType.text = getBscStatusType(bSCRecord)
            itemBinding.textStatus.text = bscStatus.statusMessage
            // A level outside 1–6 matches no branch, so a recycled row keeps the dot image from
            // its earlier record.
            when (bscStatus.level) {
                1 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_1_2)
                }

                2 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_1)
                }

                3 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_2)
                }

                4 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_4)
                }

                5 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_5)
                }

                6 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_6)
                }
            }

            itemBinding.tvFormattedTimeStamp.text = getFormattedTimeForDisplay(bSCRecord.timeStamp!!)

            // The listener captures this bind's record and is replaced on every rebind; the two
            // int arguments are always 0.
            itemBinding.root.setOnClickListener {
                onClick(bSCRecord, 0, 0)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BloodSCViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val itemBinding =
            AdapterItemRecordHrmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BloodSCViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BloodSCViewHolder, position: Int) {
        // The position here is also used in bind for the last-item margin and the month
        // comparison.
        holder.bind(bscRecordList[position], position, onClick)
    }

    override fun getItemCount(): Int {
        return bscRecordList.size
    }
}
