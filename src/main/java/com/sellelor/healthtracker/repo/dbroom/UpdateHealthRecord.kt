package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.models.HRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the update on the IO dispatcher so callers on the main thread are not blocked by the database
 * write.
 */
suspend fun updateHealthRecordTask(editId: Long, hRecord: HRecord) {
    withContext(Dispatchers.IO) {
        updateHealthRecordIo(editId, hRecord)
    }
}
