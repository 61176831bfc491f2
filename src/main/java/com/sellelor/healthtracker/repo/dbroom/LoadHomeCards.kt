/*
 * Reads every stored health record, averages systolic and diastolic with integer division, then
 * hands the list and both means to showHomeCards on the main thread.
 */
package com.sellelor.healthtracker.repo.dbroom

import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.HRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHomeCards(rootView: View) {
    val list = HealthTracker.appDb.hRecordDao().getHRecordAll() as ArrayList<HRecord>
    Log.e("dfdfdsf", Gson().toJson(list))
    var meanSystolic = 0
    var meanDiastolic = 0
    // With no records both means stay 0; every record needs non-null systolic, diastolic and
    // pulse, or !! throws.
    if (list.isNotEmpty()) {
        var systolicSum = 0
        var diastolicSum = 0
        var pulseSum = 0
        // Running sums; the means are recomputed on every pass
        for (item in list) {
            systolicSum += item.systolic!!
            diastolicSum += item.diastolic!!
            pulseSum += item.pulse!!
            // Integer division truncates, e.g. systolic sums of 245 over 2 records give 122.
            meanSystolic = systolicSum / list.size
            meanDiastolic = diastolicSum / list.size
            val meanPulse = pulseSum / list.size
        }
    }
    withContext(Dispatchers.Main) {
        showHomeCards(rootView, list, meanSystolic, meanDiastolic)
    }
}
