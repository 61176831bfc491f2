/*
 * Runs updateBscRecordIo on the IO dispatcher, and the caller suspends until the row with editId
 * has been rewritten.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateBscRecordTask(bscRecord: BSCRecord, editId: Long) {
    withContext(Dispatchers.IO) {
        updateBscRecordIo(bscRecord, editId)
    }
}
