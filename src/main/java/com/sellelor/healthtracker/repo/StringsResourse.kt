/*
 * Builds short confirmation messages for adding or updating a blood pressure, BMI, pulse or blood
 * sugar record. Each function joins three string resources with single spaces: first the subject,
 * then the record word, then the added or updated word. The functions read from
 * HealthTracker.mresources on every call, so that field must be set before any of them runs. The
 * word order is fixed in code and is not part of one translatable string.
 */
package com.sellelor.healthtracker.repo

import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker

fun recordUpdatedBloodPressure(): String {
    // For example, resources "Blood Pressure", "record" and "updated" would give "Blood Pressure
    // record updated".
    return HealthTracker.mresources.getString(R.string.blood_pressure) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.updated)
}

fun recordAddedBloodPressure(): String {
    // Same as the update message except that the last word comes from the added resource.
    return HealthTracker.mresources.getString(R.string.blood_pressure) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.added)
}


fun recordUpdatedBmi(): String {
    return HealthTracker.mresources.getString(R.string.bmi) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.updated)
}

fun recordAddedBmi(): String {
    return HealthTracker.mresources.getString(R.string.bmi) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.added)
}


fun recordUpdatedPulse(): String {
    return HealthTracker.mresources.getString(R.string.pulse) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.updated)
}

fun recordAddedPulse(): String {
    return HealthTracker.mresources.getString(R.string.pulse) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.added)
}


fun recordUpdatedBloodSugar(): String {
    return HealthTracker.mresources.getString(R.string.blood_sugar) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.updated)
}

fun recordAddedBloodSugar(): String {
    return HealthTracker.mresources.getString(R.string.blood_sugar) + " " +
            HealthTracker.mresources.getString(R.string.record) + " " +
            HealthTracker.mresources.getString(R.string.added)
}
