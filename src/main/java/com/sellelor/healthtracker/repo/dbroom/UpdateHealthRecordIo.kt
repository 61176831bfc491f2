/*
 * Writes the timestamp, systolic, diastolic and pulse values from an edited HRecord into the row
 * with editId through the app database's hRecordDao.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.HRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateHealthRecordIo(editId: Long, hRecord: HRecord) {

    val hRecordDao = HealthTracker.appDb.hRecordDao()

    // If any field is null, its !! throws before updateEditedHRecord runs, so nothing is written.
    val timeStamp = hRecord.timeStamp!!
    val sys = hRecord.systolic!!
    val dia = hRecord.diastolic!!
    val pulse = hRecord.pulse!!

    hRecordDao.updateEditedHRecord(
        editId,
        timeStamp,
        sys,
        dia,
        pulse
    )
    withContext(Dispatchers.Main) {
    }
}
