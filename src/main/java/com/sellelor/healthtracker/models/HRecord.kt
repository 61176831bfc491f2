/*
 * Serializable reading; timestamp, systolic, diastolic and pulse are nullable and default to zero.
 */
package com.sellelor.healthtracker.models

import java.io.Serializable

data class HRecord(
    var timeStamp: Long? = 0L,
    var systolic: Int? = 0,
    var diastolic: Int? = 0,
    var pulse: Int? = 0
) : Serializable
