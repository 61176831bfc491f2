/*
 * One reading's time, condition code and sugar value; all nullable, Serializable.
 */
package com.sellelor.healthtracker.ui.ui_diabetestracker

import java.io.Serializable

data class BSCRecord(
    var timeStamp: Long? = 0,
    var recordCondition: Int? = 0,
    var bloodSugarCon: Float? = 0.0f

): Serializable
