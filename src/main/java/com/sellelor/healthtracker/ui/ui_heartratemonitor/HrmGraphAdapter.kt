/*
 * Draws each heart rate record as one column of a scrolling graph, with a line joining it to the
 * previous record. onBindViewHolder passes the record and its position to the holder's bind, which
 * reads the record before it from the same list to place the line's end point. Once layout has
 * run, bind copies the measured view positions into the line view. The pulse level picks the
 * colour of both value areas, and a tap reports the record to onClick.
 */
package com.sellelor.healthtracker.ui.ui_heartratemonitor

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.databinding.AdapterHrmItemGraphItemBinding
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.ui.helper.getPulseStatus
import com.sellelor.healthtracker.utils.addBottomMargin
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.getFormattedTimeMonthDay
import com.sellelor.healthtracker.utils.dpToPx
import com.sellelor.healthtracker.utils.setBpGraphValuesHRM

/**
 * maxVal is passed with every record to setBpGraphValuesHRM. The list is read by position, so it
 * must match what the adapter has been told about its items.
 */
class HrmGraphAdapter(private val maxVal: Int, private val hrmRecordList: ArrayList<HRMRecord>, val onClick: (HRMRecord, Int) -> Unit):
    RecyclerView.Adapter<HrmGraphAdapter.HRMRecordViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HRMRecordViewHolder {
        val itemBinding = AdapterHrmItemGraphItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
    inner class HRMRecordViewHolder(private val itemBinding: AdapterHrmItemGraphItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * position indexes hrmRecordList both for the record's own data and for the previous
         * record, so it must be the position of hrmRecord.
         */
        fun bind(hrmRecord: HRMRecord, position: Int, onClick: (HRMRecord, Int) -> Unit) {


          // Line end point follows the previous record's pulse; without one (the first item) it
          // gets back the default margin
          try {
              // With a previous pulse of 72, dpToPx is asked for 144 dp. Position 0 reads index
              // -1, which throws. A previous record with a null pulse also throws, and both cases
              // reach the catch.
              itemBinding.viewEndPoint.addBottomMargin(
                  dpToPx(
                      itemBinding.root.context,
                      hrmRecordList[(position - 1)].pulse!! * 2
                  )
              )
          }catch (e:Exception){
              itemBinding.viewEndPoint.addBottomMargin(0)
          }

            // Runs after layout, so the x and y of the two views are their measured positions. The
            // line is drawn again from the top value area to the end point.
            itemBinding.root.post {
                Log.e("sadklsjad","startx-> "+itemBinding.topValueArea.x)
                Log.e("sadklsjad","starty-> "+itemBinding.topValueArea.y)

                Log.e("sadklsjad","endx-> "+itemBinding.viewEndPoint.x)
                Log.e("sadklsjad","endy-> "+itemBinding.viewEndPoint.y)

                itemBinding.idlineg.StartX = itemBinding.topValueArea.x
                itemBinding.idlineg.StartY =itemBinding.topValueArea.y
                itemBinding.idlineg.EndX =itemBinding.viewEndPoint.x
                itemBinding.idlineg.EndY =itemBinding.viewEndPoint.y
                // invalidate asks the line view to redraw, so the new start and end points are
                // drawn.
                itemBinding.idlineg.invalidate()
            }

            itemBinding.root.setBpGraphValuesHRM(hrmRecord, maxVal)

            // Both pulse and timeStamp are asserted non-null, so a record missing either one
            // throws here or on the date line.
            itemBinding.tvBmiValue.text = hrmRecord.pulse!!.toString()

            itemBinding.tvDate.text = getFormattedTimeMonthDay(hrmRecord.timeStamp!!)

           val pulseStatus= getPulseStatus(hrmRecord)

            // Levels 1 to 6 each set the same drawable on both value areas. Any other level
            // changes nothing, so a recycled holder keeps the colours of the record it showed
            // before.
            when(pulseStatus.level){
                1->{
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_1)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_1)
                }
                2->{
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_2)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_2)
                }
                3->{
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_3)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_3)
                }
                4->{
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_4)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_4)
                }
                5->{
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_5)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_5)
                }
                6->{
                    itemBinding.topValueArea.changeBg(R.drawable.shape_dot_level_6)
                    itemBinding.bottomValueArea.changeBg(R.drawable.shape_dot_level_6)
                }
            }
            // The second argument is always 0, not the row's position.
            itemBinding.root.setOnClickListener {
                onClick(hrmRecord,0)
            }


        }

    }

}
