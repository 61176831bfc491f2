package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.models.HRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the save on the IO dispatcher so callers on the main thread are not blocked by the database
 * write.
 */
suspend fun updateHealthRecord(editId: Long, hRecord: HRecord) {
    withContext(Dispatchers.IO) {
        saveHealthRecord(editId, hRecord)
    }
}
