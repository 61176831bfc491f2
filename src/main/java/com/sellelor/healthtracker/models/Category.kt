/*
 * Immutable Serializable record; difficulty is typed Any, so any value fits.
 */
package com.sellelor.healthtracker.models

import java.io.Serializable

data class Category(
    val category: String,
    val difficulty: Any,
    val docked: Int,
    val imgurl: String
): Serializable
