/*
 * Declares Room access to heart-rate records in tb_hrm_record. timeStamp identifies each row for
 * replace-on-insert, delete and edit. The reads return the newest rows first, except
 * getRecordByDate, which has no ORDER BY.
 */
package com.sellelor.healthtracker.repo.dbroom.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord

@Dao
interface HRMRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHRMRecord(hrmRecord: HRMRecord)

    @Delete
    fun deleteHRMRecord(hrmRecord: HRMRecord)

    /**
     * Finds the row by its old timeStamp and overwrites timeStamp, age, pulse and type. Returns
     * how many rows changed, which is 0 when timeStampEdt matched nothing.
     */
    @Query("UPDATE tb_hrm_record SET timeStamp=:timeStamp , age=:age , pulse=:pulse , type=:type WHERE timeStamp=:timeStampEdt")
    fun updateEditedHRMRecord(timeStampEdt: Long, timeStamp: Long, age: Int, pulse: Int, type: Int): Int

    @Query("SELECT * FROM tb_hrm_record ORDER BY timeStamp DESC")
    fun getHRMRecordAll(): List<HRMRecord>

    @Query("SELECT * FROM tb_hrm_record ORDER BY timeStamp DESC LIMIT 5")
    fun getHRMRecordFirst5(): List<HRMRecord>

    /**
     * BETWEEN includes both bounds, and a dateStart above dateEnd returns an empty list.
     */
    @Query("SELECT * FROM tb_hrm_record WHERE timeStamp BETWEEN :dateStart AND :dateEnd")
    fun getRecordByDate(dateStart: Long, dateEnd: Long): List<HRMRecord>

    @Query("SELECT * FROM tb_hrm_record WHERE timeStamp BETWEEN :dateStart AND :dateEnd ORDER BY timeStamp DESC")
    fun getHRMRecordAllByDate(dateStart: Long, dateEnd: Long): List<HRMRecord>
}
