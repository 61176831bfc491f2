/*
 * Declares the Room data access for BMI records in table tb_bmi_record. Each row is keyed by its
 * timeStamp, which is used to replace rows on insert, delete them and edit them. The read queries
 * return the newest rows first, except getRecordByDate, which has no ORDER BY.
 */
package com.sellelor.healthtracker.repo.dbroom.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord

@Dao
interface BMIRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBMIRecord(bmiRecord: BMIRecord)

    @Delete
    fun deleteBMIRecord(bmiRecord: BMIRecord)

    /**
     * Finds the row by its old timeStamp (timeStampEdt), so the timeStamp itself can change.
     * Returns how many rows changed, which is 0 when no row matched. age is not in the SET list
     * and keeps its stored value.
     */
    @Query("UPDATE tb_bmi_record SET timeStamp=:timeStamp , height=:height , weight=:weight , bmiValue=:bmiValue WHERE timeStamp=:timeStampEdt")
    fun updateEditedBMIRecord(timeStampEdt: Long, timeStamp: Long, height: Int, weight: Int, bmiValue: Float): Int

    @Query("SELECT * FROM tb_bmi_record ORDER BY timeStamp DESC")
    fun getBMIRecordAll(): List<BMIRecord>

    @Query("SELECT * FROM tb_bmi_record ORDER BY timeStamp DESC LIMIT 5")
    fun getBMIRecordFirst5(): List<BMIRecord>

    @Query("SELECT * FROM tb_bmi_record WHERE timeStamp BETWEEN :dateStart AND :dateEnd")
    fun getRecordByDate(dateStart: Long, dateEnd: Long): List<BMIRecord>

    @Query("SELECT * FROM tb_bmi_record WHERE timeStamp BETWEEN :dateStart AND :dateEnd ORDER BY timeStamp DESC")
    fun getBMIRecordAllByDate(dateStart: Long, dateEnd: Long): List<BMIRecord>
}
