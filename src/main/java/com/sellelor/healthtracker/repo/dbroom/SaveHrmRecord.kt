/*
 * Stores one HRMRecord through the HRM DAO of the app-wide database; callers get no result or
 * completion signal.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun saveHealthHrmRecordTask(hrmRecord: HRMRecord) {
    CoroutineScope(Dispatchers.Main).launch {
        // The DAO insert runs on the IO dispatcher.
        withContext(Dispatchers.IO){
            HealthTracker.appDb.hrmRecordDao().insertHRMRecord(hrmRecord)
            withContext(Dispatchers.Main){

            }
        }
    }
}
