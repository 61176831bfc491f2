/*
 * Declares a Room database with five entity tables, each reached through its own abstract DAO
 * accessor that Room implements. The companion object holds one shared instance, built on the
 * first request and dropped by destroyDataBase so that the next request builds a new one.
 */
package com.sellelor.healthtracker.repo.dbroom

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.sellelor.healthtracker.repo.dbroom.dao.BMIRecordDao
import com.sellelor.healthtracker.repo.dbroom.dao.BSCRecordDao
import com.sellelor.healthtracker.repo.dbroom.dao.HRMRecordDao
import com.sellelor.healthtracker.repo.dbroom.dao.HRecordDao
import com.sellelor.healthtracker.repo.dbroom.dao.VidFavDao
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.models.VideoItem
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord

/**
 * With fallbackToDestructiveMigration, raising this version without supplying a migration makes
 * Room drop and recreate the tables, losing stored records.
 */
@Database(
    version = 1, exportSchema = false,
    entities = [
        VideoItem::class,
        BMIRecord::class,
        HRecord::class,
        BSCRecord::class,
        HRMRecord::class
        ],
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun vidFavDao(): VidFavDao
    abstract fun bmiRecordDao(): BMIRecordDao
    abstract fun hRecordDao(): HRecordDao
    abstract fun bscRecordDao(): BSCRecordDao
    abstract fun hrmRecordDao(): HRMRecordDao

    companion object {
        /**
         * Null until the first getAppDataBase call and again after destroyDataBase.
         */
        var INSTANCE: AppDatabase? = null

        // Lazily builds the single database instance, named after the app package.
        fun getAppDataBase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // Using applicationContext keeps the database from holding on to a
                    // shorter-lived context such as an Activity.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        context.packageName + "_db"
                    ).fallbackToDestructiveMigration().build()
                }
            }
            return INSTANCE
        }

        /**
         * Only clears the reference.
         */
        fun destroyDataBase() {
            INSTANCE = null
        }
    }
}
