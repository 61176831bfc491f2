/*
 * Turns BMI values into one of six levels, each with localized label, code and detail text, and
 * works out BMI from a height in centimeters and a weight. getBmiStatus is the core: BMIInfoLevels
 * feeds it one sample value per level to build a legend, and setBpLevelDot turns its level into a
 * colored dot. Every string comes from HealthTracker.mresources, so that must be ready before any
 * of these are called.
 */
package com.sellelor.healthtracker.ui.helper

import android.util.Log
import android.widget.ImageView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.InfoLevel
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import com.sellelor.healthtracker.ui.ui_bmitracker.BmiLevel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Built anew on each access. Each of the six sample values falls in a different branch of
 * getBmiStatus, so the list holds levels 1 to 6 in order.
 */
val BMIInfoLevels: ArrayList<InfoLevel> get() {
    val records = ArrayList<BMIRecord>()
    records.add(BMIRecord(bmiValue = 18.4f))
    records.add(BMIRecord(bmiValue = 20f))
    records.add(BMIRecord(bmiValue = 27f))
    records.add(BMIRecord(bmiValue = 33f))
    records.add(BMIRecord(bmiValue = 37f))
    records.add(BMIRecord(bmiValue = 41f))
    return records.map {
        InfoLevel(
            0,
            getBmiStatus(it).statusMessage!!,
            getBmiStatus(it).statusCode!!
        )
    } as ArrayList<InfoLevel>
}

/**
 * With middle "<" and code "18.5" this yields the bmi string, then " < 18.5"; the default middle
 * leaves two spaces.
 */
fun String.prependBmi(middle: String? = ""): String {
    return HealthTracker.mresources.getString(R.string.bmi) + " " + middle + " " + this
}
/**
 * Code "18.5 ||| 24.9" yields "BMI>18.5 & BMI<24.9", using the bmi string with spaces stripped. A
 * code without "|||" makes index 1 throw, and the result stays "".
 */
fun String.prependBmiWithRange(middle: String? = ""): String {
    var range = ""
    try {
        // The code string holds the lower and upper bound separated by "|||"
        val lower = this.split("|||")[0].replace(" ","")
        val upper = this.split("|||")[1].replace(" ","")
        val bmi = HealthTracker.mresources.getString(R.string.bmi)
        range = "${bmi}>${lower} & ${bmi}<${upper}"
    } catch (e:Exception) {}
    return range
}

/**
 * Each branch is tested on its own rather than as else-if, and at most one matches. A value no
 * branch matches returns BmiLevel as constructed, and a null bmiValue throws.
 */
fun getBmiStatus(bmiRecord: BMIRecord): BmiLevel {
    val status = BmiLevel()
    Log.e("dfsdfsa", "${bmiRecord.bmiValue}")
    // The lowest level has only an upper bound, so it uses prependBmi with "<" instead of a range.
    if (   bmiRecord.bmiValue!! < 18.5f)
    {
        status.statusMessage =  HealthTracker.mresources.getString(R.string.bmi_level_label_1)
        status.statusCode = HealthTracker.mresources.getString(R.string.bmi_level_code_1).prependBmi("<")
        status.level = 1
        status.statusDetailMessage =   HealthTracker.mresources.getString(R.string.bmi_level_message_1)
    }

    // Float ranges include both ends, so 24.9 is level 2 and 25.0 is level 3.
    if (  bmiRecord.bmiValue!! in 18.5f..24.9f)
    {
        status.statusMessage =   HealthTracker.mresources.getString(R.string.bmi_level_label_2)
        status.statusCode = HealthTracker.mresources.getString(R.string.bmi_level_code_2).prependBmiWithRange()
        status.level = 2
        status.statusDetailMessage =   HealthTracker.mresources.getString(R.string.bmi_level_message_2)
    }
    if (  bmiRecord.bmiValue!! in 25.0f..29.9f)
    {
        status.statusMessage =   HealthTracker.mresources.getString(R.string.bmi_level_label_3)
        status.statusCode = HealthTracker.mresources.getString(R.string.bmi_level_code_3).prependBmiWithRange()
        status.level = 3
        status.statusDetailMessage =   HealthTracker.mresources.getString(R.string.bmi_level_message_3)
    }
    if (  bmiRecord.bmiValue!! in 30.0f..34.9f)
    {
        status.statusMessage =  "${HealthTracker.mresources.getString(R.string.bmi_level_obese_class)} I"
        status.statusCode =  HealthTracker.mresources.getString(R.string.bmi_level_code_4).prependBmiWithRange()
        status.level = 4
        status.statusDetailMessage =  HealthTracker.mresources.getString(R.string.bmi_level_message_4)
    }
    if (  bmiRecord.bmiValue!! in 35.0f..39.9f)
    {
        status.statusMessage =   "${HealthTracker.mresources.getString(R.string.bmi_level_obese_class)} II"
        status.statusCode = HealthTracker.mresources.getString(R.string.bmi_level_code_5).prependBmiWithRange()
        status.level = 5
        status.statusDetailMessage = HealthTracker.mresources.getString(R.string.bmi_level_message_5)
    }
    // The top level has only a lower bound; 40.0 and up gets the ">" prefix.
    if (  bmiRecord.bmiValue!! >= 40.0)
    {
        status.statusMessage =   "${HealthTracker.mresources.getString(R.string.bmi_level_obese_class)} III"
        status.statusCode =  HealthTracker.mresources.getString(R.string.bmi_level_code_6).prependBmi(">")
        status.level = 6
        status.statusDetailMessage =  HealthTracker.mresources.getString(R.string.bmi_level_message_6)
    }
    return status
}

fun calculateBmi(height: Int, weight: Int): Double {
    // Convert centimeters to meters
    var bmi: Double = 0.0
    try {
        val heightInMeters = height.toFloat() / 100
        // Apply the BMI formula
        val dfs= DecimalFormat("##.0", DecimalFormatSymbols(Locale.US))
        bmi = dfs.format((weight.toDouble() / (heightInMeters * heightInMeters))).toDouble()
    }catch (e:Exception)
    {

    }
    return bmi
}
/**
 * Height is dereferenced outside the try, so a null height throws, while a null weight is caught
 * and gives 0.0.
 */
fun BMIRecord.calculateBmi(): Float {
    // Convert centimeters to meters
    val heightInMeters = this.height!!.toFloat() / 100
    var bmi: Float = 0.0f
    try {
        // Apply the BMI formula
        val dfs= DecimalFormat("##.0", DecimalFormatSymbols(Locale.US))
        bmi = dfs.format((this.weight!!.toDouble() / (heightInMeters * heightInMeters))).toFloat()
    }catch (e:Exception)
    {

    }
    return bmi
}

/**
 * Levels outside 1 to 6 leave the current image unchanged.
 */
fun ImageView.setBpLevelDot(bmiStatus: BmiLevel) {

    when(bmiStatus.level) {
        1-> setImageResource(R.drawable.shape_dot_level_1)

        2-> setImageResource(R.drawable.shape_dot_level_2)

        3-> setImageResource(R.drawable.shape_dot_level_3)

        4-> setImageResource(R.drawable.shape_dot_level_4)

        5-> setImageResource(R.drawable.shape_dot_level_5)

        6-> setImageResource(R.drawable.shape_dot_level_6)


    }
}
