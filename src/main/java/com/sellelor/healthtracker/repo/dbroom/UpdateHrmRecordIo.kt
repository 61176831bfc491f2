/*
 * Copies the timestamp, pulse, age and type from an edited HRMRecord into the row with editId,
 * using the DAO from the app-wide database.
 */
package com.sellelor.healthtracker.repo.dbroom

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateHrmRecordIo(hrmRecord: HRMRecord, editId: Long) {

    val hrmRecordDao = HealthTracker.appDb.hrmRecordDao()

    val timeStamp = hrmRecord.timeStamp!!
    val pulse = hrmRecord.pulse!!
    val age = hrmRecord.age!!
    val type = hrmRecord.type!!

    // Age goes before pulse here, and the arguments are positional, so reordering them would hand
    // each value to the other parameter.
    hrmRecordDao.updateEditedHRMRecord(
        editId,
        timeStamp,
        age,
        pulse,
        type
    )
    withContext(Dispatchers.Main) {
    }
}
