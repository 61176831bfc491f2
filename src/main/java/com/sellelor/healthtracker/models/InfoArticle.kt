/*
 * Immutable Serializable record of an article's link, heading, description, id and image.
 */
package com.sellelor.healthtracker.models

import java.io.Serializable

data class InfoArticle(
    val blogURL: String,
    val description: String,
    val heading: String,
    val id: String,
    val img: String
): Serializable
