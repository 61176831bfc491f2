/*
 * Mutable status holder; each field is nullable and defaults to empty or zero.
 */
package com.sellelor.healthtracker.models

data class BpLevel(
    var statusMessage: String? = "",
    var statusCode: String? = "",
    var level: Int? = 0,
    var statusDetailMessage: String? = ""
)
