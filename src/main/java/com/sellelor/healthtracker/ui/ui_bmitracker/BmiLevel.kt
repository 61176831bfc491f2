/*
 * Holds one BMI level's status texts, code and numeric level.
 */
package com.sellelor.healthtracker.ui.ui_bmitracker

data class BmiLevel(
    var statusMessage: String? = "",
    var statusCode: String? = "",
    var level: Int? = 0,
    var statusDetailMessage: String? = ""
)
