/*
 * Supplies fixed lookup data for the trackers: level descriptors for blood pressure, BMI and blood
 * sugar, the drawable that marks each level, and the string arrays that fill number pickers and
 * reading-type choices. Every level list and picker array is rebuilt on each access, so each
 * caller gets its own mutable copy and changes to it are not seen elsewhere. A descriptor's
 * numeric level field is what links it to its drawable. Picker indexes map back to values by a
 * fixed offset, such as value = index + 20 for systolic pressure.
 */
package com.sellelor.healthtracker.repo

import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.BpLevel
import com.sellelor.healthtracker.ui.ui_bmitracker.BmiLevel
import com.sellelor.healthtracker.ui.ui_diabetestracker.BscLevel

val bpLevels: ArrayList<BpLevel> get() {
    var bpLevels = arrayListOf<BpLevel>();
    // Builds levels 1 through 6 in order, so list index i holds level i + 1; statusCode is display
    // text describing the range, and no code here compares readings against it.
    for (i in 1..6) {
        var bpLevel = BpLevel();
        when (i) {
            1 -> {
                bpLevel.statusMessage = "Hypotension"
                bpLevel.statusCode = "SYS < 90 OR DIA < 60"
                bpLevel.level = 1
            }
            2 -> {
                bpLevel.statusMessage = "Normal"
                bpLevel.statusCode = "SYS 90-119 and DIA 60-79"
                bpLevel.level = 2
            }
            3 -> {
                bpLevel.statusMessage = "Elevated"
                bpLevel.statusCode = "SYS 120-129 and DIA 60-79"
                bpLevel.level = 3
            }
            4 -> {
                bpLevel.statusMessage = "Hypertension - Stage 1"
                bpLevel.statusCode = "SYS 130-139 and DIA 80-89"
                bpLevel.level = 4
            }
            5 -> {
                bpLevel.statusMessage = "Hypertension - Stage 2"
                bpLevel.statusCode = "SYS 140-180 and DIA 90-120"
                bpLevel.level = 5
            }
            6 -> {
                bpLevel.statusMessage = "Hypertensive"
                bpLevel.statusCode = "SYS > 180 or DIA > 120"
                bpLevel.level = 6
            }
        }
        bpLevels.add(bpLevel);

    }

    return bpLevels;
}

fun getBpLevelDrawableId(bpLevel: BpLevel): Int {
    // Chooses the indicator by level number; any level outside 1..6 falls back to the level 1
    // indicator.
    return when (bpLevel.level) {
        1 -> {
            R.drawable.indicator_bp_level_1
        }
        2 -> {
            R.drawable.indicator_bp_level_2
        }
        3 -> {
            R.drawable.indicator_bp_level_3
        }
        4 -> {
            R.drawable.indicator_bp_level_4
        }
        5 -> {
            R.drawable.indicator_bp_level_5
        }
        6 -> {
            R.drawable.indicator_bp_level_6
        }
        else -> {
            R.drawable.indicator_bp_level_1
        }
    }
}

fun getPickerValuesPulse(): Array<String> {

    // Holds 200 entries where index i shows i + 1, so the picker spans 1 to 200 and a chosen index
    // of 71 means 72.
    var pickerValuesPulse: Array<String> = Array<String>(200, { "" });
    for (i in 0 until 200) {
        try {

            pickerValuesPulse[i] = (i + 1).toString()

        } catch (ex: Exception) {

        }
    }

    return pickerValuesPulse;
}

val pickerValuesSys: Array<String> get() {


    // 300 entries offset by 20: index 0 is "20" and index 299 is "319", so a picked index converts
    // back with value = index + 20.
    var pickerValues: Array<String> = Array<String>(300, { "" });
    for (i in 0 until 300) {
        try {

            pickerValues[i] = (i + 20).toString()

        } catch (ex: Exception) {

        }
    }

    return pickerValues;
}


val pickerValuesDia: Array<String> get() {

    // Same size and offset as the systolic array, covering 20 through 319.
    var pickerValues: Array<String> = Array<String>(300, { "" });
    for (i in 0 until 300) {
        try {

            pickerValues[i] = (i + 20).toString()

        } catch (ex: Exception) {

        }
    }
    return pickerValues;
}

// BMI
fun getBmiLevels(): ArrayList<BmiLevel> {
    // Six BMI levels in order, with index i holding level i + 1 and each detail message left
    // empty.
    var bmiLevels = arrayListOf<BmiLevel>();
    for (i in 1..6) {
        var bmiLevel = BmiLevel();
        when (i) {
            1 -> {
                bmiLevel.statusMessage = "Underweight"
                bmiLevel.statusCode = "BMI<18.5"
                bmiLevel.level = 1
                bmiLevel.statusDetailMessage = ""
            }
            2 -> {
                bmiLevel.statusMessage = "Healthy Weight"
                bmiLevel.statusCode = "BMI>18.5 and BMI<24.9"
                bmiLevel.level = 2
                bmiLevel.statusDetailMessage = ""
            }
            3 -> {
                bmiLevel.statusMessage = "Overweight"
                bmiLevel.statusCode = "BMI>25.0 and BMI<29.9"
                bmiLevel.level = 3
                bmiLevel.statusDetailMessage = ""
            }
            4 -> {
                bmiLevel.statusMessage = "Obese Class I"
                bmiLevel.statusCode = "BMI>30.0 and BMI<34.9"
                bmiLevel.level = 4
                bmiLevel.statusDetailMessage = ""
            }
            5 -> {
                bmiLevel.statusMessage = "Obese Class II"
                bmiLevel.statusCode = "BMI>35.0 and BMI<39.9"
                bmiLevel.level = 5
                bmiLevel.statusDetailMessage = ""
            }
            6 -> {
                bmiLevel.statusMessage = "Obese Class III"
                bmiLevel.statusCode = "BMI>40.0"
                bmiLevel.level = 6
                bmiLevel.statusDetailMessage = ""
            }
        }
        bmiLevels.add(bmiLevel);

    }

    return bmiLevels;
}

fun getBmiLevelDrawableId(bmiLevel: BmiLevel): Int {
    // Uses the same indicator drawables as blood pressure, level for level, and the level 1
    // indicator for any other value.
    return when (bmiLevel.level) {
        1 -> {
            R.drawable.indicator_bp_level_1
        }
        2 -> {
            R.drawable.indicator_bp_level_2
        }
        3 -> {
            R.drawable.indicator_bp_level_3
        }
        4 -> {
            R.drawable.indicator_bp_level_4
        }
        5 -> {
            R.drawable.indicator_bp_level_5
        }
        6 -> {
            R.drawable.indicator_bp_level_6
        }
        else -> {
            R.drawable.indicator_bp_level_1
        }
    }
}

fun getPickerValuesAge(): Array<String> {

    // Ages 1 through 120, where index i shows i + 1.
    var pickerValues: Array<String> = Array<String>(120, { "" });
    for (i in 0 until 120) {
        try {

            pickerValues[i] = (i + 1).toString()

        } catch (ex: Exception) {

        }
    }

    return pickerValues;
}

val pickerValuesHeight: Array<String> get() {

    // Heights 20 through 319, where index i shows i + 20.
    var pickerValuesHeight: Array<String> = Array<String>(300, { "" });
    for (i in 0 until 300) {
        try {

            pickerValuesHeight[i] = (i + 20).toString()

        } catch (ex: Exception) {

        }
    }
    return pickerValuesHeight;
}

val pickerValuesWeight: Array<String> get() {

    // Weights 1 through 500, where index i shows i + 1.
    var pickerValuesWeight: Array<String> = Array<String>(500, { "" });
    for (i in 0 until 500) {
        try {

            pickerValuesWeight[i] = (i + 1).toString()

        } catch (ex: Exception) {

        }
    }
    return pickerValuesWeight;
}

fun getTypeOfReading(): Array<String> {
    // Two fixed labels written in code rather than read from string resources, in the order
    // Exercise then Resting.
    var typeOfReading: Array<String> = arrayOf(
        "Exercise", "Resting"
    )
    return typeOfReading;
}

// BSC
val bscLevels: ArrayList<BscLevel> get() {
    // Six entries built the same way as the BMI list, with the same texts, levels 1 to 6 and empty
    // detail messages.
    var bscLevels = arrayListOf<BscLevel>();
    for (i in 1..6) {
        var bscLevel = BscLevel();
        when (i) {
            1 -> {
                bscLevel.statusMessage = "Underweight"
                bscLevel.statusCode = "BMI<18.5"
                bscLevel.level = 1
                bscLevel.statusDetailMessage = ""
            }
            2 -> {
                bscLevel.statusMessage = "Healthy Weight"
                bscLevel.statusCode = "BMI>18.5 and BMI<24.9"
                bscLevel.level = 2
                bscLevel.statusDetailMessage = ""
            }
            3 -> {
                bscLevel.statusMessage = "Overweight"
                bscLevel.statusCode = "BMI>25.0 and BMI<29.9"
                bscLevel.level = 3
                bscLevel.statusDetailMessage = ""
            }
            4 -> {
                bscLevel.statusMessage = "Obese Class I"
                bscLevel.statusCode = "BMI>30.0 and BMI<34.9"
                bscLevel.level = 4
                bscLevel.statusDetailMessage = ""
            }
            5 -> {
                bscLevel.statusMessage = "Obese Class II"
                bscLevel.statusCode = "BMI>35.0 and BMI<39.9"
                bscLevel.level = 5
                bscLevel.statusDetailMessage = ""
            }
            6 -> {
                bscLevel.statusMessage = "Obese Class III"
                bscLevel.statusCode = "BMI>40.0"
                bscLevel.level = 6
                bscLevel.statusDetailMessage = ""
            }
        }
        bscLevels.add(bscLevel);

    }

    return bscLevels;
}

fun getBscLevelDrawableId(bscLevel: BscLevel): Int {
    // Level 1 uses indicator_bp_level_1_2, level 2 uses indicator_bp_level_1, level 3 uses
    // indicator_bp_level_2, and levels 4 to 6 use their own numbered indicators; no level maps to
    // indicator_bp_level_3.
    return when (bscLevel.level) {
        1 -> {
            R.drawable.indicator_bp_level_1_2
        }
        2 -> {
            R.drawable.indicator_bp_level_1
        }
        3 -> {
            R.drawable.indicator_bp_level_2
        }
        4 -> {
            R.drawable.indicator_bp_level_4
        }
        5 -> {
            R.drawable.indicator_bp_level_5
        }
        6 -> {
            R.drawable.indicator_bp_level_6
        }
        else -> {
            R.drawable.indicator_bp_level_1
        }
    }
}

val pickerValuesBsc: Array<String> get() {

    // 150 entries stepping by one tenth: index i shows i / 10 as a Float, so index 0 is "0.0",
    // index 55 is "5.5" and index 149 is "14.9".
    var pickerValues: Array<String> = Array<String>(150, { "" });
    for (i in 0 until 150) {
        try {

            pickerValues[i] = (i / 10.0f).toString()

        } catch (ex: Exception) {

        }
    }

    return pickerValues;
}

val typeOfReadingBsc: Array<String> get() {
    // The labels are read from HealthTracker.mresources on every access, so that field must be set
    // before this is read, and the text follows whatever resources it holds at the time.
    var typeOfReading: Array<String> = arrayOf(
        HealthTracker.mresources.getString(R.string.bsc_type_before_food),
        HealthTracker.mresources.getString(R.string.bsc_type_after_food)
    )
    return typeOfReading;
}
