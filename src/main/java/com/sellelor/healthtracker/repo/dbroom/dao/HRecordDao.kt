/*
 * Room DAO for blood-pressure readings in tb_blood_pressure, where timeStamp both orders the rows
 * and picks the row to edit. It offers whole-entity insert, delete and update, an edit addressed
 * by the old timestamp, and reads either newest first or within a time range.
 */
package com.sellelor.healthtracker.repo.dbroom.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sellelor.healthtracker.models.HRecord

@Dao
interface HRecordDao {
    /**
     * With REPLACE, inserting a reading whose primary key already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHRecord(hRecord: HRecord)

    @Delete
    fun deleteHRecord(hRecord: HRecord)

    @Update
    fun updateHRecord(hRecord: HRecord)

    /**
     * Matching on the old timestamp lets the edit move a reading to a new time. The Int result is
     * the number of rows changed, so 0 means no reading had oldTimeStamp.
     */
    @Query("UPDATE tb_blood_pressure SET timeStamp=:newTimeStamp , systolic=:systolic , diastolic=:diastolic , pulse=:pulse WHERE timeStamp=:oldTimeStamp")
    fun updateEditedHRecord(oldTimeStamp: Long, newTimeStamp: Long, systolic: Int, diastolic: Int, pulse: Int): Int

    @Query("SELECT * FROM tb_blood_pressure ORDER BY timeStamp DESC")
    fun getHRecordAll(): List<HRecord>

    @Query("SELECT * FROM tb_blood_pressure ORDER BY timeStamp DESC LIMIT 5")
    fun getHRecordFirst5(): List<HRecord>

    /**
     * BETWEEN includes both bounds; unlike getHRecordAllByDate, this query leaves the row order
     * unspecified.
     */
    @Query("SELECT * FROM tb_blood_pressure WHERE timeStamp BETWEEN :dateFrom AND :dateTo")
    fun getRecordByDate(dateFrom: Long, dateTo: Long): List<HRecord>

    @Query("SELECT * FROM tb_blood_pressure WHERE timeStamp BETWEEN :dateFrom AND :dateTo ORDER BY timeStamp DESC")
    fun getHRecordAllByDate(dateFrom: Long, dateTo: Long): List<HRecord>
}
