/*
 * Top-level stories response, mapping the JSON "version" and "home" fields.
 */
package com.sellelor.healthtracker.ui.activities.stories

import com.google.gson.annotations.SerializedName
import unnamed.Home

data class Base(
    @SerializedName("version")
    val version: Int,
    @SerializedName("home")
    val home: Home
)
