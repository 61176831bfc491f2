/*
 * Heart-rate status result: a numeric level plus a status code and message text.
 */
package com.sellelor.healthtracker.models.hrmonitor

data class HRMLevel(
    var statusMessage: String? = "",
    var statusCode: String? = "",
    var level: Int? = 0,
    var statusDetailMessage: String? = ""
)
