package com.sellelor.healthtracker.ui.ui_heartratemonitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.AdapterItemRecordHrmBinding
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.ui.helper.getPulseStatByType
import com.sellelor.healthtracker.ui.helper.getPulseStatus
import com.sellelor.healthtracker.utils.addBottomMargin
import com.sellelor.healthtracker.utils.getFormattedMonthYear
import com.sellelor.healthtracker.utils.getFormattedTimeForDisplay

class HRMRecordAdapter(
    private val hrmRecordList: ArrayList<HRMRecord>,
    val showMonthLabel: Boolean,
    val onClick: (HRMRecord, Int, Int) -> Unit
) :
    RecyclerView.Adapter<HRMRecordAdapter.HRMRecordViewHolder>() {
    /**
     * Month of the last bound row that showed its label. The labels do not depend on it, since
     * rows bind in scroll order, not list order: a row shows its month label when it is the first
     * row or its month differs from the row above it in the list.
     */
    var currentMonth = "00"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HRMRecordViewHolder {
        val itemBinding = AdapterItemRecordHrmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HRMRecordViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: HRMRecordViewHolder, position: Int) {
        /** Bind the record at this position */
        val record = hrmRecordList[position]
        holder.bind(record, position, onClick)
    }

    override fun getItemCount(): Int {
        return hrmRecordList.size
    }

    // inner class HRMRecordViewHolder
    inner class HRMRecordViewHolder(private val itemBinding: AdapterItemRecordHrmBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(hrmRecord: HRMRecord, position: Int, onClick: (HRMRecord, Int, Int) -> Unit) {
            val pulseStatus = getPulseStatus(hrmRecord)

            val context = itemBinding.root.context

            // Throws if pulse is null; every record given here must carry a pulse.
            itemBinding.tvBmiVal.text = hrmRecord.pulse!!.toString()
            //--------Margin--------
            itemBinding.root.addBottomMargin(if (position == hrmRecordList.size - 1) 300 else 0)

            //------Update Month label-----------------------
            if (showMonthLabel) {
                // Throws if the timestamp is null.
                val month = getFormattedMonthYear(hrmRecord.timeStamp!!)

                // Month label
                if (position > 0 && getFormattedMonthYear(hrmRecordList[position - 1].timeStamp!!) == month) {
                    itemBinding.tvMonthLabel.visibility = View.GONE
                } else {
                    itemBinding.tvMonthLabel.visibility = View.VISIBLE
                    itemBinding.tvMonthLabel.text = month
                    // Remembered as the month of the last row that showed its label.
                    currentMonth = month
                }
            }

            //::------Check the pulse record's type and show----------

            itemBinding.tvPulseType.text = getPulseStatByType(hrmRecord)

            itemBinding.textStatus.text = pulseStatus.statusMessage

            //-------Change Dot Circle---

            when (pulseStatus.level) {
                1 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_1)
                }

                2 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_2)
                }

                3 -> {
                    itemBinding.imgStatusDot.setImageResource(R.drawable.shape_dot_level_3)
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

            itemBinding.tvFormattedTimeStamp.text = getFormattedTimeForDisplay(hrmRecord.timeStamp!!)

            itemBinding.root.setOnClickListener {
                // Both extra arguments are always 0 here.
                onClick(hrmRecord, 0, 0)
            }


        }

    }

}
