package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every nullable field passed below is forced with !!, so a null timeStamp, height, weight or
 * bmiValue throws inside the coroutine instead of updating the row.
 */
fun updateBmiRecord(editId: Long,bmiRecord: BMIRecord) {
    CoroutineScope(Dispatchers.Main).launch {
        withContext(Dispatchers.IO) {
            // Only the row matching editId is targeted.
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
    }
}
