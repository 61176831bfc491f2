/*
 * One BMI reading with time, height, weight and age, marked Serializable.
 */
package com.sellelor.healthtracker.ui.ui_bmitracker

import java.io.Serializable

data class BMIRecord(
    var timeStamp: Long? = 0,
    var height: Int? = 0,
    var weight: Int? = 0,
    var bmiValue: Float? = 0.00f,
    var age: Int? = 25,
): Serializable
