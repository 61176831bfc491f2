/*
 * Wraps database reads and writes for general health, BMI, heart-rate monitor and blood-sugar
 * records so that UI code can call them without blocking. Each public method starts a coroutine in
 * a new MainScope. It then either passes the record to a matching task function or switches to
 * Dispatchers.IO itself for the DAO call. Every method returns before that work finishes, so
 * callers cannot rely on the change being stored when the call returns.
 */
package com.sellelor.healthtracker.repo.dbroom

import android.content.Context
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DbUtils(context: Context){


    /**
     * Loads the records from the given time up to today's timestamp on the IO dispatcher and logs
     * them as JSON.
     */
    fun checkAndUpdate(time: Long) {
        MainScope().launch {
            withContext(Dispatchers.IO)
            {
                val list=HealthTracker.appDb.hRecordDao().getRecordByDate(time, getTodayTimeStamp()) as ArrayList<HRecord>
                Log.e("dfdfdsf",Gson().toJson(list))
                // Switches back to the main thread so that any handling of the result can touch
                // views.
                withContext(Dispatchers.Main)
                {
                    if (list.isEmpty()){

                    }
                }

            }

        }
    }

    fun saveHealthRecord(hRecord: HRecord)
    {
        MainScope().launch {
            saveHealthRecordTask(hRecord)
        }
    }

    /**
     * The edit id goes to the task first and the record second, while updateHRmRecord and
     * updateBscRecord pass the record first.
     */
    fun updateHealthRecord(hRecord: HRecord,editId:Long)
    {
        MainScope().launch {
            updateHealthRecordTask(editId,hRecord)
        }
    }

    fun deleteHealthRecord(hRecord: HRecord)
    {
        MainScope().launch {
            withContext(Dispatchers.IO)
            {
                // The DAO delete runs on IO because Room by default rejects database access on the
                // main thread.
                HealthTracker.appDb.hRecordDao().deleteHRecord(hRecord)
                withContext(Dispatchers.Main)
                {

                }
            }
        }
    }

    /**
     * The coroutine starts on the main dispatcher, so the given view is handed over from the UI
     * thread.
     */
    fun updateHomeCards(rootView:View){
        MainScope().launch {
            updateHomeCardsTask(rootView)
        }
    }

    fun saveHealtbmiRecord(bmiRecord: BMIRecord){
        MainScope().launch {
            saveHealtbmiRecordTask(bmiRecord)
        }

    }
    fun updateBmiRecord(bmiRecord: BMIRecord,editId:Long)
    {
        MainScope().launch {
            updateBmiRecordTask(editId,bmiRecord)
        }
    }

    fun deletebmiRecord(bmiRecord: BMIRecord){
        MainScope().launch {
            deletebmiRecordTask(bmiRecord)
        }
    }

    fun updateHRmRecord(hrmRecord: HRMRecord,editId:Long)
    {
        MainScope().launch {
            updateHRmRecordTask(hrmRecord,editId)
        }
    }

    fun saveHealthHrmRecord(hrmRecord: HRMRecord) {
        MainScope().launch {
            saveHealthHrmRecordTask(hrmRecord)
        }

    }

    fun deleteHrmRecord(hrmRecord: HRMRecord) {
        MainScope().launch {
            deleteHrmRecordTask(hrmRecord)
        }

    }

    fun updateBscRecord(bscRecord: BSCRecord,editId:Long)
    {
        MainScope().launch {
            updateBscRecordTask(bscRecord,editId)
        }
    }

    fun saveHealthBscRecord(bscRecord: BSCRecord) {
        Log.e("fgjks",bscRecord.recordCondition.toString())
        MainScope().launch {
            saveHealthBscRecordTask(bscRecord)
        }

    }

    fun deleteBscRecord(bscRecord: BSCRecord) {
        MainScope().launch {
            withContext(Dispatchers.IO)
            {
                HealthTracker.appDb.bscRecordDao().deleteBSCRecord(bscRecord)
                withContext(Dispatchers.Main)
                {

                }
            }

        }

    }

    /**
     * Distinct integer codes for a plain click, a delete and an edit, so callers can compare
     * against named values.
     */
    companion object {
        const val CLICK_CLICK=0
        const val CLICK_DELETE=1
        const val CLICK_EDIT=2
    }
}
