/*
 * Runs updateHrmRecordIo on the IO dispatcher, and the caller suspends until the HRMRecord with
 * editId is updated.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateHRmRecordTask(hrmRecord: HRMRecord, editId: Long) {
    withContext(Dispatchers.IO) {
        updateHrmRecordIo(hrmRecord, editId)
    }
}
