/*
 * Builds fixed sample lists for the four record kinds. Each function returns a new list of four
 * records, and each record gets its own getTodayTimeStamp() call, so every call yields a separate
 * mutable list that callers can change without affecting other lists.
 */
package com.sellelor.healthtracker.utils

import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord

fun getDummyRecords() : ArrayList<HRecord> {
    val list = ArrayList<HRecord>()
    list.add(HRecord(getTodayTimeStamp(),115,75,73))
    list.add(HRecord(getTodayTimeStamp(),105,70,77))
    list.add(HRecord(getTodayTimeStamp(),107,76,75))
    list.add(HRecord(getTodayTimeStamp(),112,77,70))
    return list
}

fun getBMIDummyRecords() : ArrayList<BMIRecord> {
    val list = ArrayList<BMIRecord>()
    // The float is passed as a literal and is not computed here from the two integers beside it.
    list.add(BMIRecord(getTodayTimeStamp(),165,75, 14.5f))
    list.add(BMIRecord(getTodayTimeStamp(),155,70,22.5f))
    list.add(BMIRecord(getTodayTimeStamp(),167,76,25.5f))
    list.add(BMIRecord(getTodayTimeStamp(),142,77,23.4f))
    return list
}


fun getBSCDummyRecords() : ArrayList<BSCRecord> {
    val list = ArrayList<BSCRecord>()
    list.add(BSCRecord(getTodayTimeStamp(),10, 4.0f))
    list.add(BSCRecord(getTodayTimeStamp(),20,4.1f))
    list.add(BSCRecord(getTodayTimeStamp(),30,2.1f))
    list.add(BSCRecord(getTodayTimeStamp(),40,3.9f))
    return list
}

fun getDummyRecordsHRM() : ArrayList<HRMRecord> {
    // On the JVM, Kotlin's ArrayList is an alias for java.util.ArrayList, so this list matches the
    // declared return type.
    val list = java.util.ArrayList<HRMRecord>()
    list.add(HRMRecord(getTodayTimeStamp(),73,25,1))
    list.add(HRMRecord(getTodayTimeStamp(),82,26,2))
    list.add(HRMRecord(getTodayTimeStamp(),68,26,3))
    list.add(HRMRecord(getTodayTimeStamp(),110,26,4))
    return list
}
