/*
 * Saves a BSCRecord by calling insertBSCRecord on the IO dispatcher from a detached GlobalScope
 * coroutine, and the caller neither waits nor gets a result.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun saveHealthBscRecord(bscRecord: BSCRecord) {
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            // The main-thread switch below starts only after this insert returns.
            HealthTracker.appDb.bscRecordDao().insertBSCRecord(bscRecord)

            // Nothing is done back on the main thread
            withContext(Dispatchers.Main) {

            }
        }
    }
}
