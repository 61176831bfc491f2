/*
 * Updates the stored BMI row matching editId with an edited record's values, suspending the caller
 * until the write finishes.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateBmiRecordTask(editId: Long, bmiRecord: BMIRecord) {
    withContext(Dispatchers.IO) {
        updateBmiRecordIo(editId, bmiRecord)
    }
}

suspend fun updateBmiRecordIo(editId: Long,bmiRecord: BMIRecord) {
    // Every field passed must be non-null, or !! throws NullPointerException before the update
    // runs.
    HealthTracker.appDb.bmiRecordDao().updateEditedBMIRecord(
        editId,
        bmiRecord.timeStamp!!,
        bmiRecord.height!!,
        bmiRecord.weight!!,
        bmiRecord.bmiValue!!
    )
    withContext(Dispatchers.Main) {

    }
}
