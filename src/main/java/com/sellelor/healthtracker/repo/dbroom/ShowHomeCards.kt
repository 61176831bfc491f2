/*
 * Fills the home screen's latest-reading and average cards from a record list and precomputed
 * means, or hides the card container when the list is empty. Each card's numbers are written to
 * text views. A temporary HRecord stamped with today's time is then built so getBpStatus can
 * supply the status message and setBpLevelDot can colour the level dot.
 */
package com.sellelor.healthtracker.repo.dbroom

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.ui.helper.getBpStatus
import com.sellelor.healthtracker.ui.helper.setBpLevelDot
import com.sellelor.healthtracker.utils.getTodayTimeStamp

fun showHomeCards(rootView: View, list: ArrayList<HRecord>, sysAvg: Int, diaAvg: Int) {
    val noDataView: RelativeLayout = rootView.findViewById(R.id.layoutNoAverageData1)
    val bpRecordLayout: LinearLayout = rootView.findViewById(R.id.latestValues)
    val cardView: LinearLayout = rootView.findViewById(R.id.homeCardsView)

    if (list.isNotEmpty()) {
        // Whatever record the list holds first is shown as the latest, so the list's order decides
        // which reading appears.
        val latestMeasurement = list[0]
        val sysLatest = latestMeasurement.systolic
        val diaLatest = latestMeasurement.diastolic

        val systolicLatest: TextView = rootView.findViewById(R.id.tvSystolicLatest)
        val diastolicLatest: TextView = rootView.findViewById(R.id.tvDiastolicLatest)
        val imgBpLevelDot: ImageView = rootView.findViewById(R.id.imgBpLevelDotLatest)
        val tvBpStatusMessage: TextView = rootView.findViewById(R.id.tvBpStatusMsgLatest)

        systolicLatest.text = sysLatest.toString()
        diastolicLatest.text = diaLatest.toString()
        // Wraps the latest pair in a fresh record only for the status lookup; its timestamp is
        // today, not the measurement's.
        val latestObj = HRecord(
            timeStamp = getTodayTimeStamp(),
            systolic = sysLatest,
            diastolic = diaLatest
        )
        tvBpStatusMessage.text = latestObj.getBpStatus().statusMessage
        imgBpLevelDot.setBpLevelDot(latestObj.getBpStatus())

        val meanSystolic: TextView = rootView.findViewById(R.id.tvSystolicValAvg)
        val meanDiastolic: TextView = rootView.findViewById(R.id.tvDiastolicAvg)
        val imgBpLevelDotAvg: ImageView = rootView.findViewById(R.id.imgBpLevelDot)
        val tvBpStatusMessageForMean: TextView = rootView.findViewById(R.id.tvBpStatusMsg)

        meanSystolic.text = sysAvg.toString()
        meanDiastolic.text = diaAvg.toString()
        // The averages get the same status treatment, e.g. means of 122/80 are rated as if they
        // were a single reading.
        val avgObj = HRecord(
            timeStamp = getTodayTimeStamp(),
            systolic = sysAvg,
            diastolic = diaAvg
        )
        tvBpStatusMessageForMean.text = avgObj.getBpStatus().statusMessage
        imgBpLevelDotAvg.setBpLevelDot(avgObj.getBpStatus())

        cardView.visibility = View.VISIBLE
    } else {
        cardView.visibility = View.GONE
    }
}
