/*
 * Feeds a RecyclerView with info levels, one row per level with a heading, a subheading and a
 * coloured dot icon. onBindViewHolder passes each level and its position to bind, which picks the
 * icon from the 1-based row number. The running app's package name decides which of the two icon
 * tables is used: getIconBmiBsc for the BMI and blood-pressure logger packages, getIcon for any
 * other. Taps go to the onClick lambda.
 */
package com.sellelor.healthtracker.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.AdapterItemInfoLevelBinding
import com.sellelor.healthtracker.models.InfoLevel
import java.util.ArrayList

class InfoLevelAdapter(
    private val infoLevelList: ArrayList<InfoLevel>,
    val onClick: (infoLevel: InfoLevel, layoutNo: Int, position: Int) -> Unit
) : RecyclerView.Adapter<InfoLevelAdapter.InfoLevelViewHolder>() {

    var currentMonth = "00"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoLevelViewHolder {
        val itemBinding =
            AdapterItemInfoLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoLevelViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: InfoLevelViewHolder, position: Int) {
        holder.bind(infoLevelList[position], position, onClick)
    }

    override fun getItemCount(): Int = infoLevelList.size


    inner class InfoLevelViewHolder(private val itemBinding: AdapterItemInfoLevelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            infoLevel: InfoLevel,
            position: Int,
            onClick: (
                infoLevel: InfoLevel,
                layoutNo: Int,
                position: Int
            ) -> Unit
        ) {
            itemBinding.root.apply {
                itemBinding.apply {

                    tvHeading.text = infoLevel.heading
                    tvSubHeading.text = infoLevel.subHeading
                    // The icon depends only on the row's position, not on any field of infoLevel,
                    // so the list order fixes which dot each level gets.
                    if(context.packageName == HealthTracker.PACKAGE_BMI_LOGGER || context.packageName == HealthTracker.PACKAGE_BLOOD_PRESSURE_LOGGER) {
                        // position + 1 makes the row number 1-based; for example, the third row
                        // (position 2) becomes 3 and gets shape_dot_level_3 here, but
                        // shape_dot_level_2 from getIcon.
                        imgIcon.setImageResource(getIconBmiBsc(position+1))
                    } else {
                        imgIcon.setImageResource(getIcon(position+1))
                    }

                    // layoutNo and position are always sent as 0; the callback receives only the
                    // tapped InfoLevel.
                    setOnClickListener {
                        onClick(infoLevel, 0, 0)
                    }
                }
            }
        }
    }



    /**
     * Maps a 1-based row number to a dot drawable: 1 gives level_1_2, 2 and 3 give level_1 and
     * level_2, 4 to 6 give the same-numbered level, and any other number falls back to level_1_2.
     */
    fun getIcon(position: Int) = when (position) {
        1 -> R.drawable.shape_dot_level_1_2
        2 -> R.drawable.shape_dot_level_1
        3 -> R.drawable.shape_dot_level_2
        4 -> R.drawable.shape_dot_level_4
        5 -> R.drawable.shape_dot_level_5
        6 -> R.drawable.shape_dot_level_6
        else -> R.drawable.shape_dot_level_1_2
    }

    /**
     * Maps row n from 1 to 6 to shape_dot_level_n; any number outside that range, including 0 or
     * 7, falls back to level_1.
     */
    fun getIconBmiBsc(position: Int) = when (position) {
        1 -> R.drawable.shape_dot_level_1
        2 -> R.drawable.shape_dot_level_2
        3 -> R.drawable.shape_dot_level_3
        4 -> R.drawable.shape_dot_level_4
        5 -> R.drawable.shape_dot_level_5
        6 -> R.drawable.shape_dot_level_6
        else -> R.drawable.shape_dot_level_1
    }
}
