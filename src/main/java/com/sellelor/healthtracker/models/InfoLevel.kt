/*
 * Immutable pairing of an icon resource id with heading and subheading text.
 */
package com.sellelor.healthtracker.models

data class InfoLevel(
    val iconResId: Int,
    val heading: String,
    val subHeading: String
)
