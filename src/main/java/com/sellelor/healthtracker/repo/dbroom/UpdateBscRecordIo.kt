/*
 * Copies the timestamp, blood sugar and condition from an edited BSCRecord into the row with
 * editId, using the DAO from the app-wide database.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateBscRecordIo(bscRecord: BSCRecord, editId: Long) {
    val bscRecordDao = HealthTracker.appDb.bscRecordDao()

    // If any field is null, its !! throws before the DAO call, so the stored row stays unchanged.
    val conditionTaken = bscRecord.recordCondition!!
    val bloodSugar = bscRecord.bloodSugarCon!!
    val timeStamp = bscRecord.timeStamp!!

    bscRecordDao.updateEditedBSCRecord(
        editId,
        timeStamp,
        bloodSugar,
        conditionTaken
    )
    withContext(Dispatchers.Main) {
    }
}
