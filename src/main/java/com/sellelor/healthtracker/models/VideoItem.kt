/*
 * Holds one video's listing data for Gson, whose three thumbnail fields read JSON keys containing
 * spaces.
 */
package com.sellelor.healthtracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id and favStat can change after construction, and favStat is nullable.
 */
data class VideoItem(
    var id: String,
    val channelname: String,
    @SerializedName("low thumbnail")
    val low_thumbnail: String,
    @SerializedName("medium thumbnail")
    val medium_thumbnail: String,
    @SerializedName("high thumbnail")
    val high_thumbnail: String,
    val publisher: String,
    val title: String,
    var favStat:String? = "0"

): Serializable {
}
