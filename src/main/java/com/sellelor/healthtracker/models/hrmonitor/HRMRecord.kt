/*
 * One heart-rate reading with its timestamp, pulse, age and type, all nullable.
 */
package com.sellelor.healthtracker.models.hrmonitor

data class HRMRecord(
    var timeStamp: Long? = 0,
    var pulse: Int? = 0,
    var age: Int? = 0,
    var type: Int? = 0
)
