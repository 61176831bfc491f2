package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the update on the IO dispatcher so callers on the main thread are not blocked; editId
 * selects the row to overwrite.
 */
suspend fun updateBmiRecord(editId: Long, bmiRecord: BMIRecord) {
    withContext(Dispatchers.IO) {
        updateBmiRecordIo(editId, bmiRecord)
    }
}
