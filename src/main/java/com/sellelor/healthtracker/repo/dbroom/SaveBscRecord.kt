/*
 * Saves one BSC record through the shared database's DAO from a coroutine started on the main
 * dispatcher, so the caller returns at once.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun saveHealthBscRecordTask(bscRecord: BSCRecord) {
    CoroutineScope(Dispatchers.Main).launch {
        // The insert itself runs on the IO dispatcher.
        withContext(Dispatchers.IO){
            HealthTracker.appDb.bscRecordDao().insertBSCRecord(bscRecord)
            withContext(Dispatchers.Main){

            }
        }
    }
}
