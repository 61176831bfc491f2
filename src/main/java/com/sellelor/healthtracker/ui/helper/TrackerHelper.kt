/*
 * Rates a blood-pressure record into one of six levels and turns levels into display data.
 * getBpStatus checks systolic and diastolic against successive ranges, and each later match
 * overwrites the BpLevel built so far, with text taken from the app-wide mresources. bpInfoLevels
 * runs six fixed readings through getBpStatus to build a legend. setBpLevelDot and
 * setBpLevelDotHRM pick a dot drawable from the level number of a blood-pressure or heart-rate
 * result.
 */
package com.sellelor.healthtracker.ui.helper

import android.util.Log
import android.widget.ImageView
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker.Companion.mresources
import com.sellelor.healthtracker.models.BpLevel
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.models.InfoLevel
import com.sellelor.healthtracker.models.hrmonitor.HRMLevel

/**
 * Computed property, so every read builds a new list; getBpStatus runs twice per sample, which
 * logs each status twice, and the !! throws if a status has no message or code.
 */
val bpInfoLevels: ArrayList<InfoLevel> get() {
    val records: ArrayList<HRecord> = ArrayList()
    // The samples trace to levels 1 to 6 in order: 80/75 is under the 90/60 floor, 100/75 is
    // normal, 125/73 is elevated, 134/85 reaches stage 1 through systolic, 160/100 is stage 2 and
    // 190/130 is above 180.
    records.add(HRecord(systolic = 80, diastolic = 75))
    records.add(HRecord(systolic = 100, diastolic = 75))
    records.add(HRecord(systolic = 125, diastolic = 73))
    records.add(HRecord(systolic = 134, diastolic = 85))
    records.add(HRecord(systolic = 160, diastolic = 100))
    records.add(HRecord(systolic = 190, diastolic = 130))
    val infoLevels: ArrayList<InfoLevel> = ArrayList()
    records.forEach {
        infoLevels.add(InfoLevel(
            0,
            it.getBpStatus()?.statusMessage!!,
            it.getBpStatus()?.statusCode!!
        ))
    }
    return infoLevels
}
fun calcAverageAndUpdate(){

}
/**
 * Systolic and diastolic must both be non-null, since !! throws otherwise.
 */
fun HRecord.getBpStatus(): BpLevel {
    val hRecord = this
    val status =  BpLevel()

    // later matching ranges override earlier ones
    if(!(hRecord.systolic!! >= 90 && hRecord.diastolic!! >= 60) ){
        // Hypotension applies when either value is below its floor, as in 85/70 or 110/55.
        status.statusMessage = mresources.getString(R.string.bp_level_title_hypotension)
        status.statusCode = mresources.getString(R.string.bp_level_code_1)
        status.level=1
        status.statusDetailMessage =  mresources.getString(R.string.bpstatus_message_hypotension)
    }
    if(hRecord.systolic!! in 90..119 && hRecord.diastolic!! in 60..79) {
        status.statusMessage = mresources.getString(R.string.bp_level_title_normal)
        status.statusCode = mresources.getString(R.string.bp_level_code_2)
        status.level=2
        status.statusDetailMessage =   mresources.getString(R.string.bpstatus_message_normal)
    }
    if(hRecord.systolic!! in 120..129 && hRecord.diastolic!! in 60..79){
        status.statusMessage = mresources.getString(R.string.bp_level_title_elevated)
        status.statusCode = mresources.getString(R.string.bp_level_code_3)
        status.level=3
        status.statusDetailMessage =   mresources.getString(R.string.bpstatus_message_elevated)
    }
    // Stage 1 needs only one value in range, so it can overwrite an earlier result: 125/85 is
    // elevated by systolic, but diastolic 85 makes it level 4, and 85/85 moves from hypotension to
    // level 4.
    if(hRecord.systolic!! in 130..139 || hRecord.diastolic!! in 80..89){
        status.statusMessage = mresources.getString(R.string.bp_level_title_hypertension)+" - "+mresources.getString(R.string.bp_level_title_stage) +" 1"

        status.statusCode = mresources.getString(R.string.bp_level_code_4)
        status.level=4
        status.statusDetailMessage =   mresources.getString(R.string.bpstatus_message_hypertension_stage_1)
    }
    // This check follows stage 1, so 135/95 ends at stage 2.
    if(hRecord.systolic!! in 140..180 || hRecord.diastolic!! in 90..120){
        status.statusMessage = mresources.getString(R.string.bp_level_title_hypertension)+" - "+mresources.getString(R.string.bp_level_title_stage) +" 2"

        status.statusCode = mresources.getString(R.string.bp_level_code_5)
        status.level=5
        status.statusDetailMessage =   mresources.getString(R.string.bpstatus_message_hypertension_stage_2)
    }
    // Runs last, so systolic above 180 or diastolic above 120 wins over every earlier band.
    if(hRecord.systolic!! > 180 || hRecord.diastolic!! > 120){
        status.statusMessage = mresources.getString(R.string.bp_level_title_hypertensive)
        status.statusCode = mresources.getString(R.string.bp_level_code_6)
        status.level=6
        status.statusDetailMessage =   mresources.getString(R.string.bpstatus_message_hypertensive)

    }
    // Serializes the final status with Gson and logs it at error priority on each call.
    Log.e("aslkdfhlkf",Gson().toJson(status))
    if(status.statusCode== ""){
        Log.e("aslkdfhlkf",Gson().toJson(hRecord))
    }
    return status
}
/**
 * Maps levels 1 to 6 onto the matching dot drawable; any other level leaves the current image
 * unchanged.
 */
fun ImageView.setBpLevelDot(bpStatus: BpLevel){
    when(bpStatus.level){
        1-> setImageResource(R.drawable.shape_dot_level_1)
        2-> setImageResource(R.drawable.shape_dot_level_2)
        3-> setImageResource(R.drawable.shape_dot_level_3)
        4-> setImageResource(R.drawable.shape_dot_level_4)
        5-> setImageResource(R.drawable.shape_dot_level_5)
        6-> setImageResource(R.drawable.shape_dot_level_6)
    }
}
/**
 * Uses the same six dot drawables for a heart-rate result.
 */
fun ImageView.setBpLevelDotHRM(hrmLevel:HRMLevel){
    when(hrmLevel.level){
        1-> setImageResource(R.drawable.shape_dot_level_1)
        2-> setImageResource(R.drawable.shape_dot_level_2)
        3-> setImageResource(R.drawable.shape_dot_level_3)
        4-> setImageResource(R.drawable.shape_dot_level_4)
        5-> setImageResource(R.drawable.shape_dot_level_5)
        6-> setImageResource(R.drawable.shape_dot_level_6)
    }
}
