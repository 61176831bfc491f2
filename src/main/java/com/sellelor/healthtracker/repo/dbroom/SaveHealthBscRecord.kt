package com.sellelor.healthtracker.repo.dbroom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fire and forget: returns at once, and callers cannot wait for the save or see its failure.
 */
fun saveHealthBscRecord(  ) {
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            saveHealthBscRecordOnIo()

            // Nothing is done back on the main thread
            withContext(Dispatchers.Main) {

            }
        }
    }
}
