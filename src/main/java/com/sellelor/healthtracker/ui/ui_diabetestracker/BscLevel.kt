/*
 * Mutable record pairing a nullable numeric level with status code and messages.
 */
package com.sellelor.healthtracker.ui.ui_diabetestracker

data class BscLevel(
    var statusMessage: String? = "",
    var statusCode: String? = "",
    var level: Int? = 0,
    var statusDetailMessage: String? = ""
)
