/*
 * Sorts blood glucose readings into six bands and builds the localized text shown for them.
 * getBscStatus is the core: it chooses its thresholds from the record's condition and fills a
 * BscLevel with a level number, a status code and two messages. getBscInfoLevels runs getBscStatus
 * on six fixed sample readings to build a list with one entry per band. The String extensions and
 * getBscStatusType put the localized blood glucose label or meal-condition label in front of
 * values, and all of them read their text from HealthTracker.mresources.
 */
package com.sellelor.healthtracker.ui.helper

import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.InfoLevel
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import com.sellelor.healthtracker.ui.ui_diabetestracker.BscLevel
import com.sellelor.healthtracker.ui.ui_diabetestracker.NewRecordActivityBsc.Companion.RECORD_TYPE_AFTER_MEAL
import com.sellelor.healthtracker.ui.ui_diabetestracker.NewRecordActivityBsc.Companion.RECORD_TYPE_BEFORE_MEAL

/**
 * Any condition other than the two meal constants matches no branch, so the result stays an empty
 * string.
 */
fun getBscStatusType(bscRecord: BSCRecord): String {
    var type = ""
    when (bscRecord.recordCondition) {
        RECORD_TYPE_BEFORE_MEAL -> type = HealthTracker.mresources.getString(R.string.bsc_type_before_food)
        RECORD_TYPE_AFTER_MEAL -> type = HealthTracker.mresources.getString(R.string.bsc_type_after_food)
    }
    return type
}

/**
 * The result is the label, a space, middle, a space and the receiver, so the default empty middle
 * leaves two spaces before the receiver; for example "5.6".prependBsc("<") gives the label
 * followed by " < 5.6".
 */
fun String.prependBsc(middle: String = "") =
    "${HealthTracker.mresources.getString(R.string.blood_glucose)} $middle $this"

fun String.prependBscWithRange(middle: String = ""): String {
    var result = ""
    try {
        // Kotlin's split with a String delimiter matches "|||" literally, not as a regex, so "3.9
        // ||| 5.5" gives "label>3.9 & label<5.5"; any parts after a second separator are ignored.
        val low = this.split("|||")[0].replace(" ", "")
        val high = this.split("|||")[1].replace(" ", "")
        result = "${HealthTracker.mresources.getString(R.string.blood_glucose)}>$low" +
                " & ${HealthTracker.mresources.getString(R.string.blood_glucose)}<$high"
    } catch (e: Exception) {
        // a value without a "|||" separated range yields an empty string
    }
    return result
}

/**
 * The caller's condition is copied into every sample, so the same samples land in that condition's
 * bands.
 */
fun getBscInfoLevels(type: Int): ArrayList<InfoLevel> {
    val models: ArrayList<BSCRecord> = ArrayList()
    // These sample readings fall one in each band of the given condition, from 29 up to 120.
    models.add(BSCRecord(recordCondition = type, bloodSugarCon = 2.9F))
    models.add(BSCRecord(recordCondition = type, bloodSugarCon = 3.6F))
    models.add(BSCRecord(recordCondition = type, bloodSugarCon = 3.9F))
    models.add(BSCRecord(recordCondition = type, bloodSugarCon = if (type == RECORD_TYPE_BEFORE_MEAL) 5.6F else 7.8F))
    models.add(BSCRecord(recordCondition = type, bloodSugarCon = if (type == RECORD_TYPE_BEFORE_MEAL) 7.0F else 11.0F))
    models.add(BSCRecord(recordCondition = type, bloodSugarCon = 12.0F))
    val levels: ArrayList<InfoLevel> = ArrayList()
    // Order is kept, so the result runs from level 1 to level 6; the first InfoLevel argument is
    // always 0.
    for (bscModel in models) {
        val level: BscLevel = getBscStatus(bscModel)
        // The !! checks hold because each sample matches one band, so getBscStatus has set both
        // fields before they are read.
        levels.add(
            InfoLevel(
                0, level.statusMessage!!,
                level.statusCode!!
            )
        )
    }
    return levels
}

/**
 * The reading is multiplied by 10 and truncated by toInt, so 5.59 becomes 55 and falls in level 3
 * before a meal. The ifs are independent, not else-if, but their ranges don't overlap, so at most
 * one of them sets the fields.
 */
fun getBscStatus(bscRecordData: BSCRecord): BscLevel {
    // Assigning the value to itself only forces the !! check, so a null reading throws before any
    // band is chosen.
    bscRecordData.bloodSugarCon = bscRecordData.bloodSugarCon!!
    val level = BscLevel()
    when (bscRecordData.recordCondition) {
        RECORD_TYPE_BEFORE_MEAL -> {
            // Anything under 3.0, including negative readings, is level 1, and its code gets a "<"
            // between label and code.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() < 30) {
                level.level = 1
                level.statusCode =
                    HealthTracker.mresources.getString(R.string.bsc_level_type1_code_1)
                        .prependBsc("<")
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_1)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_1)
            }
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 30..38) {
                level.level = 2
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type1_code_2)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_2)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_2)
            }
            // Each shared edge of the shown ranges counts in the lower band: 3.8 is level 2 and
            // 5.5 level 3.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 39..55) {
                level.level = 3
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type1_code_3)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_3)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_3)
            }
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 56..69) {
                level.level = 4
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type1_code_4)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_4)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_4)
            }
            // Before a meal, level 5 spans 7.0 up to 11.09, because 11.09 truncates to 110.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 70..110) {
                level.level = 5
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type1_code_5)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_5)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_5)
            }
            // From 11.1 up, every reading is level 6, and its code gets a ">" between label and
            // code.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() > 110) {
                level.level = 6
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type1_code_6)
                    .prependBsc(">")
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_6)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_6)
            }
        }
        else -> {
            // Every condition that is not before-meal takes this branch, unknown values included.
            // Levels 1 and 2 have the same bounds as before a meal, but the codes come from the
            // type2 resources.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() < 30) {
                level.level = 1
                level.statusCode =
                    HealthTracker.mresources.getString(R.string.bsc_level_type2_code_1)
                        .prependBsc("<")
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_1)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_1)
            }
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 30..38) {
                level.level = 2
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type2_code_2)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_2)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_2)
            }
            // After a meal, level 3 reaches 7.79, which truncates to 77, while 7.8 starts level 4.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 39..77) {
                level.level = 3
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type2_code_3)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_3)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_3)
            }
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 78..109) {
                level.level = 4
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type2_code_4)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_4)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_4)
            }
            // The edges 3.8 and 7.7 count in the lower band, but 11.0 belongs to the shown level 5
            // range 11.0–11.1, so level 4 stops at 10.9 and 11.0 to 11.19 map to level 5.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() in 110..111) {
                level.level = 5
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type2_code_5)
                    .prependBsc()
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_5)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_5)
            }
            // Level 6 starts at 11.2 here, one step higher than the before-meal cutoff of 11.1.
            if ((bscRecordData.bloodSugarCon!! * 10).toInt() > 111) {
                level.level = 6
                level.statusCode = HealthTracker.mresources.getString(R.string.bsc_level_type2_code_6)
                    .prependBsc(">")
                level.statusMessage = HealthTracker.mresources.getString(R.string.bsc_level_title_6)
                level.statusDetailMessage =
                    HealthTracker.mresources.getString(R.string.bsc_status_message_6)
            }
        }
    }
    // A reading that matches no range (for example NaN, whose toInt is 0, lands in level 1) still
    // returns a BscLevel; its fields keep whatever the BscLevel constructor set.
    return level
}
