/*
 * Exercises the blood pressure, BMI, heart rate and blood sugar record tables, both through
 * DbUtils and through the DAOs directly. Writes made through DbUtils are checked only once a
 * settle condition sees them. The first test saves, updates and deletes, then reopens the database
 * so that the final reads come from the newly opened instance. The second checks that date ranges
 * include both ends and that sugar records filter by condition, newest first.
 */
package com.sellelor.healthtracker

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.repo.dbroom.AppDatabase
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The five tables through DbUtils and the DAOs as the screens call them, kept across restarts. */
@RunWith(AppRunner::class)
class RecordsDatabaseTest {
    @get:Rule
    val session = AppSession(server = false)
    /**
     * A getter, so every use builds a new DbUtils on the current application.
     */
    private val dbUtils get() = DbUtils(RuntimeEnvironment.getApplication())

    @Test
    fun recordsAreSavedUpdatedDeletedAndKeptAfterReopening() {
        // Seven pressure records at 1000 to 7000 ms, with systolic values 111 to 117.
        for (t in 1L..7L) dbUtils.saveHealthRecord(HRecord(t * 1000, 110 + t.toInt(), 70, 60))
        dbUtils.saveHealtbmiRecord(BMIRecord(1000, 170, 70, 24.2f, 30))
        dbUtils.saveHealthHrmRecord(HRMRecord(1000, 72, 30, 0))
        dbUtils.saveHealthBscRecord(BSCRecord(1000, 0, 95.5f))
        // The saves are checked only once the counts appear, with up to 3000 ms allowed.
        Phone.settle(3000) { db { it.hRecordDao().getHRecordAll().size == 7 && it.bscRecordDao().getBSCRecordAll().size == 1 } }

        // Each update names the old timestamp it replaces: the 7000 record becomes 9000, and each
        // single 1000 record moves to a new time; deleting 1000 leaves six pressure records.
        dbUtils.updateHealthRecord(HRecord(9000, 150, 95, 80), 7000)
        dbUtils.updateBmiRecord(BMIRecord(3000, 171, 73, 25.0f, 30), 1000)
        dbUtils.updateHRmRecord(HRMRecord(1500, 75, 31, 1), 1000)
        dbUtils.updateBscRecord(BSCRecord(2500, 1, 150f), 1000)
        dbUtils.deleteHealthRecord(HRecord(1000))
        // Waits until both the delete and the sugar update are visible before the reopening.
        Phone.settle(3000) { db { it.hRecordDao().getHRecordAll().size == 6 && it.bscRecordDao().getBSCRecordAll()[0].timeStamp == 2500L } }

        // a restart: the database is opened again from its file
        HealthTracker.appDb.close()
        AppDatabase.destroyDataBase()
        HealthTracker.appDb = AppDatabase.getAppDataBase(RuntimeEnvironment.getApplication())!!
        db {
            val bp = it.hRecordDao().getHRecordFirst5()
            // getHRecordFirst5 returns newest first: 9000, then 6000 down to 3000, so 2000 falls
            // outside the five and 1000 was deleted.
            assertEquals(listOf(9000L, 6000L, 5000L, 4000L, 3000L), bp.map { r -> r.timeStamp })
            assertEquals(HRecord(9000, 150, 95, 80), bp[0])
            assertEquals(listOf(BMIRecord(3000, 171, 73, 25.0f, 30)), it.bmiRecordDao().getBMIRecordAll())
            assertEquals(listOf(HRMRecord(1500, 75, 31, 1)), it.hrmRecordDao().getHRMRecordAll())
            assertEquals(listOf(BSCRecord(2500, 1, 150f)), it.bscRecordDao().getBSCRecordAll())
        }
    }

    @Test
    fun rangesIncludeBothEndsAndSugarFiltersByCondition() = db {
        for (t in 1L..5L) it.hRecordDao().insertHRecord(HRecord(t * 1000, 120, 80, 70))
        // Of records 1000 to 5000, the range 2000 to 4000 yields three, newest first, so both
        // bounds are inclusive.
        assertEquals(listOf(4000L, 3000L, 2000L), it.hRecordDao().getHRecordAllByDate(2000, 4000).map { r -> r.timeStamp })
        it.bscRecordDao().insertBSCRecord(BSCRecord(1000, 0, 90f))
        it.bscRecordDao().insertBSCRecord(BSCRecord(2000, 1, 160f))
        it.bscRecordDao().insertBSCRecord(BSCRecord(3000, 1, 150f))
        // Condition 1 picks the two high readings in descending time, and condition 0 picks only
        // the one at 1000.
        assertEquals(listOf(3000L, 2000L), it.bscRecordDao().getBSCRecordAllByDateAndCondition(0, 5000, 1).map { r -> r.timeStamp })
        assertEquals(listOf(1000L), it.bscRecordDao().getBSCRecordAllByDateAndCondition(0, 5000, 0).map { r -> r.timeStamp })
    }
}
