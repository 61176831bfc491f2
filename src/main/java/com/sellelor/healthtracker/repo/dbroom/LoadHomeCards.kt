package com.sellelor.healthtracker.repo.dbroom

import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.HRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must run off the main thread for the database read; it switches to Main itself before touching
 * views.
 */
suspend fun loadHomeCards(rootView: View) {
    val listFromDb = HealthTracker.appDb.hRecordDao().getHRecordAll()
    val list = listFromDb as ArrayList<HRecord>
    Log.e("dfdfdsf", Gson().toJson(list))
    var getMeanSystolic = 0
    var getMeanDiastolic = 0
    if (list.isNotEmpty()) {
        var lastSystolic = 0
        var lastDiastolic = 0
        var lastPulse = 0
        // Running sums; the means are recomputed on every pass
        for (item in list) {
            // Any record with a null systolic, diastolic or pulse throws here.
            lastSystolic += item.systolic!!
            lastDiastolic += item.diastolic!!
            lastPulse += item.pulse!!
            // Integer division truncates, e.g. sums 241 over 2 records gives 120.
            getMeanSystolic = lastSystolic / list.size
            getMeanDiastolic = lastDiastolic / list.size
            val getMeanPulse = lastPulse / list.size
        }
    }
    withContext(Dispatchers.Main) {
        showHomeCards(rootView, list, getMeanSystolic, getMeanDiastolic)
    }
}
