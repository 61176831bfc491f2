/*
 * Deletes one HRMRecord through its DAO on the IO dispatcher, inside a coroutine launched in
 * GlobalScope, so the function returns before the delete completes.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun deleteHrmRecordTask(hrmRecord: HRMRecord) {
    // This work is not bound to any screen's lifecycle.
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            HealthTracker.appDb.hrmRecordDao().deleteHRMRecord( hrmRecord )

            // Nothing is done back on the main thread
            withContext(Dispatchers.Main) {

            }
        }
    }
}
