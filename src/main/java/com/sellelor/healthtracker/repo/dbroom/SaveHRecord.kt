/*
 * Inserts one HRecord into the shared database and returns immediately, before the write
 * completes.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.HRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun saveHealthRecordTask(hRecord: HRecord) {
    CoroutineScope(Dispatchers.Main).launch {
        // Database work is switched to the IO dispatcher.
        withContext(Dispatchers.IO) {
            HealthTracker.appDb.hRecordDao().insertHRecord(hRecord)
            withContext(Dispatchers.Main) {

            }
        }
    }
}
