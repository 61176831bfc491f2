/*
 * Rates a heart-rate record into one of six levels, with one set of pulse bands for resting
 * readings and another for every other type. getPulseStatus fills an HRMLevel from resource
 * strings, and each later matching band overwrites an earlier one. prependPulse builds its short
 * codes. getHRMInfoLevels passes six sample pulses of one type through getPulseStatus to build a
 * legend, and getPulseStatByType gives the localized type label.
 */
package com.sellelor.healthtracker.ui.helper

import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker.Companion.mresources
import com.sellelor.healthtracker.models.InfoLevel
import com.sellelor.healthtracker.models.hrmonitor.HRMLevel
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.ui.ui_heartratemonitor.NewRecordActivityHRM.Companion.PULSE_TYPE_EXERCISE
import com.sellelor.healthtracker.ui.ui_heartratemonitor.NewRecordActivityHRM.Companion.PULSE_TYPE_RESTING

/**
 * One sample pulse per band of the given type, so the list follows the order of its six levels
 * (59 is below 60 and below 117, 180 is above 175).
 */
fun getHRMInfoLevels(type:Int): ArrayList<InfoLevel> {
    val records: ArrayList<HRMRecord> = ArrayList()
    records.add(HRMRecord(pulse = 59, type = type))
    // The middle samples differ by type because the exercise bands start at 117: resting 65, 115
    // and 140 land at levels 2, 3 and 4, and exercise 120, 140 and 155 land at the same levels.
    records.add(HRMRecord(pulse = if (type == PULSE_TYPE_RESTING) 65 else 120, type = type))
    records.add(HRMRecord(pulse = if (type == PULSE_TYPE_RESTING) 115 else 140, type = type))
    records.add(HRMRecord(pulse = if (type == PULSE_TYPE_RESTING) 140 else 155, type = type))
    records.add(HRMRecord(pulse = 169, type = type))
    records.add(HRMRecord(pulse = 180, type = type))
    val infoLevels: ArrayList<InfoLevel> = ArrayList()
    // getPulseStatus runs twice per sample, and the !! throws if a status lacks a message or code.
    records.forEach { infoLevels.add(InfoLevel(0, getPulseStatus(it).statusMessage!!, getPulseStatus(it).statusCode!!))
    }
    return infoLevels
}
/**
 * Joins the pulse label, a space, middle, a space and the receiver, so with the default empty
 * middle the two spaces sit side by side.
 */
fun String.prependPulse(middle:String=""): String {
    return mresources.getString(R.string.pulse) + " "+middle+" "+this
}
/**
 * Returns the resting or exercise label from resources, and an empty string for any other type.
 */
fun getPulseStatByType(hrmRecord: HRMRecord): String {
    return when (hrmRecord.type) {
        PULSE_TYPE_RESTING -> mresources.getString(R.string.pulse_type_resting)
        PULSE_TYPE_EXERCISE -> mresources.getString(R.string.pulse_type_exercise)
        else -> {
            ""
        }
    }
}
/**
 * Pulse must be non-null, or !! throws. For whole-number pulses the bands of each branch cover
 * every value, so the result ends with a level from 1 to 6.
 */
fun getPulseStatus(hrmRecord: HRMRecord): HRMLevel {
    val status =  HRMLevel()
    when(hrmRecord.type){
        // resting pulse
        PULSE_TYPE_RESTING->{
            if(hrmRecord.pulse!!<60){
                status.level=1
                // Only the level 1 and level 6 codes put a middle part, < or >, between the pulse
                // label and the code text.
                status.statusCode = mresources.getString(R.string.hr_level_code_1).prependPulse("<")
                status.statusMessage = mresources.getString(R.string.hr_level_title_low)
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_low)
            }
            if(hrmRecord.pulse!! in 60..100){
                status.statusMessage = mresources.getString(R.string.hr_level_title_normal)
                status.statusCode = mresources.getString(R.string.hr_level_code_2).prependPulse()
                status.level=2
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_normal)
            }
            // This band shares 100 with the band before it and 117 with the band after it. As the
            // later check, it moves pulse 100 to level 3, and pulse 117 then goes on to level 4.
            if(hrmRecord.pulse!! in 100..117){
                status.statusMessage = mresources.getString(R.string.hr_level_title_elevated)
                status.statusCode = mresources.getString(R.string.hr_level_code_3).prependPulse()
                status.level=3
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_elevated)
            }
            if(hrmRecord.pulse!! in 117..155){
                status.statusMessage = mresources.getString(R.string.hr_level_title_high)
                status.statusCode = mresources.getString(R.string.hr_level_code_4).prependPulse()
                status.level=4
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_high)
            }
            // The resting bands run straight from 155 to 156, so 155 stays at level 4 and 156
            // becomes level 5.
            if(hrmRecord.pulse!! in 156..175){
                status.statusMessage = mresources.getString(R.string.hr_level_title_veryhigh)
                status.statusCode = mresources.getString(R.string.hr_level_code_5).prependPulse()
                status.level=5
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_veryhigh)
            }
            if(hrmRecord.pulse!!> 175){
                status.statusMessage = mresources.getString(R.string.hr_level_title_dangerstate)
                status.statusCode = mresources.getString(R.string.hr_level_code_6).prependPulse(">")
                status.level=6
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_dangerstate)
            }
        }
        // any other type is rated as exercise pulse
        else->{
            // The exercise bands do not overlap: below 117 is level 1, 117 to 130 is level 2, 131
            // to 150 is level 3, 151 to 160 is level 4 and 161 to 175 is level 5. The codes come
            // from the hr_level_type1 strings.
            if(hrmRecord.pulse!!<117){
                status.level=1
                status.statusCode = mresources.getString(R.string.hr_level_type1_code_1).prependPulse("<")
                status.statusMessage = mresources.getString(R.string.hr_level_title_very_light)
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_very_light)
            }
            if(hrmRecord.pulse!! in 117..130){
                status.level=2
                status.statusCode = mresources.getString(R.string.hr_level_type1_code_2).prependPulse()
                status.statusMessage = mresources.getString(R.string.hr_level_title_warm_uo)
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_warmup)
            }
            if(hrmRecord.pulse!! in 131..150){
                status.level=3
                status.statusCode = mresources.getString(R.string.hr_level_type1_code_3).prependPulse()
                status.statusMessage = mresources.getString(R.string.hr_level_title_moderate)
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_moderate)
            }
            if(hrmRecord.pulse!! in 151..160){
                status.level=4
                status.statusCode = mresources.getString(R.string.hr_level_type1_code_4).prependPulse()
                status.statusMessage = mresources.getString(R.string.hr_level_title_moderate_intense)
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_moderately_intense)
            }
            if(hrmRecord.pulse!! in 161..175){
                status.level=5
                status.statusCode = mresources.getString(R.string.hr_level_type1_code_5).prependPulse()
                status.statusMessage = mresources.getString(R.string.hr_level_title_intense)
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_intense)
            }
            // Above 175 is level 6 for both types, so the sample of 180 rates as the top level in
            // either legend.
            if(hrmRecord.pulse!!> 175){
                status.level=6
                status.statusCode = mresources.getString(R.string.hr_level_type1_code_6).prependPulse(">")
                status.statusMessage = mresources.getString(R.string.hr_level_title_extream)
                status.statusDetailMessage = mresources.getString(R.string.hrstatus_message_extreme)
            }
        }
    }
    return status
}
