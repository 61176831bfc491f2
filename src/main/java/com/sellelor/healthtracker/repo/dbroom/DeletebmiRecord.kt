/*
 * Removes a BMIRecord through the BMI record DAO on the IO dispatcher, and the launch returns at
 * once, so callers get no signal when the row is gone.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun deletebmiRecordTask(bmiRecord: BMIRecord) {
    GlobalScope.launch {
        withContext(Dispatchers.IO) {
            HealthTracker.appDb.bmiRecordDao().deleteBMIRecord( bmiRecord )

            // Nothing is done back on the main thread
            withContext(Dispatchers.Main) {

            }
        }
    }
}
