/*
 * Declares Room access to blood sugar records in tb_blood_sugar_c. Like the other record tables,
 * it has insert-with-replace, delete, edit and date-range reads that return the newest rows first,
 * except getRecordByDate. It also offers a plain @Update and a range query filtered by
 * recordCondition.
 */
package com.sellelor.healthtracker.repo.dbroom.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord

@Dao
interface BSCRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBSCRecord(hRecord: BSCRecord)

    @Delete
    fun deleteBSCRecord(hRecord: BSCRecord)

    @Update
    fun updateBSCRecord(hRecord: BSCRecord)

    /**
     * Unlike updateBSCRecord, this finds the row by its old timeStamp (timeStampEdt), so timeStamp
     * itself can be given a new value. Returns the changed-row count, which is 0 when nothing
     * matched.
     */
    @Query("UPDATE tb_blood_sugar_c SET timeStamp=:timeStamp ,bloodSugarCon=:bloodSugarCon ,recordCondition=:recordCondition WHERE timeStamp=:timeStampEdt")
    fun updateEditedBSCRecord(timeStampEdt: Long, timeStamp: Long, bloodSugarCon: Float, recordCondition: Int): Int

    @Query("SELECT * FROM tb_blood_sugar_c ORDER BY timeStamp DESC")
    fun getBSCRecordAll(): List<BSCRecord>

    @Query("SELECT * FROM tb_blood_sugar_c ORDER BY timeStamp DESC LIMIT 5")
    fun getBSCRecordFirst5(): List<BSCRecord>

    /**
     * BETWEEN includes both bounds. With no ORDER BY, the row order is not defined.
     */
    @Query("SELECT * FROM tb_blood_sugar_c WHERE timeStamp BETWEEN :dateStart AND :dateEnd")
    fun getRecordByDate(dateStart: Long, dateEnd: Long): List<BSCRecord>

    @Query("SELECT * FROM tb_blood_sugar_c WHERE timeStamp BETWEEN :dateStart AND :dateEnd ORDER BY timeStamp DESC")
    fun getBSCRecordAllByDate(dateStart: Long, dateEnd: Long): List<BSCRecord>

    /**
     * Both filters must hold: only rows whose recordCondition equals condition and whose timeStamp
     * lies in the inclusive range are returned, newest first.
     */
    @Query("SELECT * FROM tb_blood_sugar_c WHERE recordCondition=:condition AND timeStamp BETWEEN :dateStart AND :dateEnd ORDER BY timeStamp DESC")
    fun getBSCRecordAllByDateAndCondition(dateStart: Long, dateEnd: Long, condition: Int): List<BSCRecord>
}
