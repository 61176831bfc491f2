/*
 * Removes one HRecord from the app database in a background coroutine, so the call returns before
 * the delete has run.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.HRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun deleteHealthRecord(hRecord: HRecord) {
    // The launch is tied to no lifecycle and reports nothing back.
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            HealthTracker.appDb.hRecordDao().deleteHRecord(hRecord)
        }
    }
}
