/*
 * Screen for creating or editing one heart-rate record, holding age, pulse, a resting/exercise
 * reading type and a date and time. The activity keeps a single HRMRecord and a Calendar as shared
 * state; the number pickers, the date and time dialogs and the Now/Today/Yesterday buttons all
 * write into them, and each picker change recomputes the pulse status text and level bar. Saving
 * either updates the stored record under its original timestamp or, for a new record, first checks
 * the database for a record in the same minute. Every exit path ends in sendBackResult, which
 * returns RESULT_OK with a "RESULT" string naming what happened.
 */
package com.sellelor.healthtracker.ui.ui_heartratemonitor

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityNewRecordHrmBinding
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.repo.getBmiLevels
import com.sellelor.healthtracker.repo.getPickerValuesAge
import com.sellelor.healthtracker.repo.getPickerValuesPulse
import com.sellelor.healthtracker.repo.getTypeOfReading
import com.sellelor.healthtracker.ui.adapters.InfoLevelAdapter
import com.sellelor.healthtracker.ui.helper.getHRMInfoLevels
import com.sellelor.healthtracker.ui.helper.getPulseStatus
import com.sellelor.healthtracker.ui.ui_bmitracker.BmiLevelAdapter
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.checkDigit
import com.sellelor.healthtracker.utils.getFormattedDateForEditText
import com.sellelor.healthtracker.utils.getFormattedTimeForEditText
import com.sellelor.healthtracker.utils.getTimeStampWithoutSeconds
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.hide
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.show
import com.sellelor.healthtracker.utils.toFormattedDate
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.iapads.AdUtilsX
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRecordActivityHRM : AppCompatActivity() {

    lateinit var binding: ActivityNewRecordHrmBinding
    /**
     * Timestamp of the record as it was opened in edit mode. The update and delete calls use it as
     * the key, because the pickers may have changed hrmRecord.timeStamp by then.
     */
    var editRecordId: Long = 0
    var isEditMode: Boolean = false
    var defaultValue = 136
    val SPINNER_PULSE = 1
    val SPINNER_AGE = 2
    val SPINNER_TYPE = 3
    /**
     * Upper bound for the age picker, which stops one below it, at 119.
     */
    var maxAge = 120
    var maxPulse = 200
    val maxHeight = 200
    val maxWeight = 500
    /**
     * The record being built or edited. Pickers, dialogs and the buttons mutate it in place, and
     * save, delete and the status views read from it.
     */
    var hrmRecord: HRMRecord = HRMRecord()
    /**
     * The moment currently chosen for the record. The date dialog, the time dialog and
     * changeOnlyDateToNow all write to it, so it stays in step with hrmRecord.timeStamp.
     */
    var calendar = Calendar.getInstance()
    /**
     * Wraps the base context through LocaleManager so resources resolve in the saved app language
     * before any view is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    companion object {
        /**
         * Stored reading-type codes. The type picker shows them in reverse order; see
         * initPickerValue.
         */
        const val PULSE_TYPE_RESTING = 0
        const val PULSE_TYPE_EXERCISE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        LocaleManager.applySavedLocale(this@NewRecordActivityHRM)
        binding = ActivityNewRecordHrmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews runs before the edit-mode branch, so its "now" timestamp is only a default
        // that the parsed record then replaces.
        initViews()

        isEditMode = intent.getBooleanExtra("editMode", false)
        if (isEditMode) {
            try {
                binding.tvPageTitle.setText(resources.getString(R.string.edit_this_record))
                binding.clickDelete.setVisibility(View.VISIBLE)
                // The record arrives as a JSON string in the "hrmRecord" extra. Any parse failure,
                // or a null timestamp, age, pulse or type hitting a !! below, is caught and simply
                // closes the screen.
                hrmRecord = Gson().fromJson(
                    intent.getStringExtra("hrmRecord"), HRMRecord::class.java
                )
                editRecordId = hrmRecord.timeStamp!!
                val date = Date()
                date.setTime(hrmRecord.timeStamp!!)
                calendar.time = date
                binding.etDateSelect.setText(getFormattedDateForEditText(hrmRecord.timeStamp!!))
                binding.etTimeSelect.setText(getFormattedTimeForEditText(hrmRecord.timeStamp!!))

                Log.e("skdjds", hrmRecord.type.toString())

                // In edit mode, the pickers start from the stored values and the status views are
                // filled before any listener fires.
                initPickerValue(binding.npAge, hrmRecord.age!!, SPINNER_AGE)
                initPickerValue(binding.npPulse, hrmRecord.pulse!!, SPINNER_PULSE)
                initPickerValue(binding.npType, hrmRecord.type!!, SPINNER_TYPE)

                binding.tvBpStatusHeader.setText(getPulseStatus(hrmRecord).statusMessage)

                binding.tvBpLevelStatusCodeMsg.setText(getPulseStatus(hrmRecord).statusCode)
                binding.tvBpStatusDetailMsg.setText(getPulseStatus(hrmRecord).statusDetailMessage)

                initBpLevelBar()
            } catch (ex: Exception) {
                finish()
                ex.printStackTrace()
            }
        } else {
            binding.tvPageTitle.setText(resources.getString(R.string.new_record))
            binding.clickDelete.setVisibility(View.GONE)
            // New records start at pulse 72 and age 25 so the status text and level bar have
            // values to show. The type picker relies on HRMRecord's own default type being
            // non-null.
            hrmRecord.pulse = 72
            hrmRecord.age = 25
            binding.tvBpLevelStatusCodeMsg.setText(getPulseStatus(hrmRecord).statusCode)
            binding.tvBpStatusHeader.setText(getPulseStatus(hrmRecord).statusMessage)
            initPickerValue(binding.npAge, hrmRecord.age!!, SPINNER_AGE)
            initPickerValue(binding.npPulse, hrmRecord.pulse!!, SPINNER_PULSE)
            initPickerValue(binding.npType, hrmRecord.type!!, SPINNER_TYPE)
            binding.tvBpStatusDetailMsg.setText(getPulseStatus(hrmRecord).statusDetailMessage)
            initBpLevelBar()
            // Simulates a tap on Now, which stamps the record with the current time and fills the
            // date and time fields.
            binding.clickNow.callOnClick()
        }
        // The ad is loaded only for users without premium.
        if (!HealthTracker.appPref.isUserHasPremium) {
            AdUtilsX.loadAd(applicationContext)
        }

    }

    private fun initViews() {
        calendar.time = Date()
        hrmRecord.timeStamp = calendar.timeInMillis
        binding.imgGoBack.setOnClickListener {
            onBackPressed()
        }
        binding.clickBpLevelInfo.setOnClickListener {
            showBpInformation(true)
        }
        binding.clickDelete.setOnClickListener {
            showDeletePopup(hrmRecord)
        }
        binding.clickYesterday.setOnClickListener {
            binding.clickYesterday.animateBounce()
            calendar = Calendar.getInstance()
            calendar.time = Date()
            // changeOnlyDateToNow also replaces the calendar field, so the formatting below reads
            // the shifted calendar. The result is yesterday's date with the record's existing
            // hour, minute and second.
            hrmRecord.timeStamp = hrmRecord.changeOnlyDateToNow(true).timeInMillis
            val date = toFormattedDate(calendar, "dd/MM/yyyy") // for date
            val time = toFormattedDate(calendar, "hh:mm a") // for time
            binding.etDateSelect.setText(date)
            binding.etTimeSelect.setText(time)
        }
        binding.clickNow.setOnClickListener {
            binding.clickNow.animateBounce()
            calendar = Calendar.getInstance()
            calendar.time = Date()

            // Now takes the full current moment, seconds and milliseconds included. Today and
            // Yesterday keep the previously chosen time of day instead.
            hrmRecord.timeStamp = calendar.timeInMillis


            val date = toFormattedDate(calendar, "dd/MM/yyyy") // for date
            val time = toFormattedDate(calendar, "hh:mm a") // for time
            binding.etDateSelect.setText(date)
            binding.etTimeSelect.setText(time)
        }
        binding.clickToday.setOnClickListener {
            binding.clickToday.animateBounce()
            calendar = Calendar.getInstance()
            calendar.time = Date()
            hrmRecord.timeStamp = hrmRecord.changeOnlyDateToNow(false).timeInMillis

            val date = toFormattedDate(calendar, "dd/MM/yyyy") // for date
            val time = toFormattedDate(calendar, "hh:mm a") // for time
            binding.etDateSelect.setText(date)
            binding.etTimeSelect.setText(time)
        }

        binding.buttonSave.setOnClickListener {
            binding.buttonSave.animateBounce()
            // Anything after getTodayTimeStamp() is rejected with a toast. Either way, the
            // "show_loaded_ad" flag below is set on every tap.
            if (hrmRecord.timeStamp!! > getTodayTimeStamp()) {
                toast(this, "Future Record cannot be added")
            } else {
                if (isEditMode) {
                    // An edit skips the duplicate check and writes straight back under
                    // editRecordId.
                    DbUtils(applicationContext).updateHRmRecord(hrmRecord, editRecordId)
                    sendBackResult("editSuccess")
                } else {
                    checkAndUpdate(hrmRecord)
                }
            }
            HealthTracker.appPref.putBoolean("show_loaded_ad", true)
        }

        binding.etDateSelect.setOnClickListener {
            val now = java.util.Calendar.getInstance()
            Log.e("dlfkjldksf", "C-> " + now.timeInMillis.toString())

            // The dialog opens on the date already in calendar, not today. Calendar months are
            // zero-based, so the callback adds 1 for display only; for example, month 0 shows as
            // 01.
            val year = calendar.get(java.util.Calendar.YEAR)
            val month = calendar.get(java.util.Calendar.MONTH)
            val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            Log.e("dlfkjldksf", "F-> " + now.timeInMillis.toString())

            val datePickerDialog = DatePickerDialog(
                this,
                R.style.DialogPickerTheme,
                { _, year, month, dayOfMonth ->
                    binding.etDateSelect.setText("${checkDigit(dayOfMonth)}/${checkDigit(month + 1)}/${year}")
                    val date = "$year-${checkDigit(month + 1)}-${checkDigit(dayOfMonth)}"
                    Log.e("dlfkjldksf", "date-> " + date)
                    // Only the date fields change, so the chosen time of day is kept in calendar
                    // and in the timestamp.
                    calendar.set(java.util.Calendar.YEAR, year)
                    calendar.set(java.util.Calendar.MONTH, month)
                    calendar.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth)
                    hrmRecord.timeStamp = calendar.timeInMillis
                    Log.e("dlfkjldksf", "G-> " + calendar.timeInMillis.toString())
                },
                year,
                month,
                day
            )
            // Future days cannot be picked. A future time on today's date is still caught by the
            // save check.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        binding.etTimeSelect.setOnClickListener {
            // The time dialog opens on the current clock time, not on the time stored in calendar.
            val mTime = Calendar.getInstance()
            val hour = mTime.get(Calendar.HOUR_OF_DAY)
            val minute = mTime.get(Calendar.MINUTE)

            val timePickerDialog = TimePickerDialog(
                this,
                R.style.DialogPickerTheme,
                { _, hourOfDay, minuteOfHour ->
                    calendar.set(Calendar.MINUTE, minuteOfHour)
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    hrmRecord.timeStamp = calendar.timeInMillis
                    Log.e("asdjhd", hrmRecord.timeStamp.toString())
                    Log.e("dlfkjldksfs", calendar.timeInMillis.toString())
                    // Converts to a 12-hour label. For example, hourOfDay 0 shows as 12 AM, 12 as
                    // 12 PM and 13 as 1 PM.
                    val hour =
                        if (hourOfDay == 0) 12 else if (hourOfDay > 12) hourOfDay - 12 else hourOfDay // 12-hour format
                    val am_pm = if (hourOfDay < 12) "AM" else "PM"
                    binding.etTimeSelect.setText("${checkDigit(hour)}:${checkDigit(minuteOfHour)} $am_pm")
                },
                hour,
                minute,
                false
            )
            timePickerDialog.setTitle("Select Time")
            timePickerDialog.show()

        }
    }

    /**
     * The lookup window runs from two minutes before the timestamp, cut to the minute, up to the
     * end of its minute. For example, 10:05:40 gives 10:03:00 to 10:05:59.999. A stored record only
     * counts as a duplicate when both timestamps fall in the same minute once seconds are dropped.
     */
    fun checkAndUpdate(hrmRecord: HRMRecord) {
        // The range query runs on the IO dispatcher, and the result is handled on Main because it
        // touches views and finishes the activity.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                val startCalendar = Calendar.getInstance()
                startCalendar.timeInMillis = hrmRecord.timeStamp!!.getTimeStampWithoutSeconds()
                startCalendar.set(Calendar.MILLISECOND, 0)
                startCalendar.add(Calendar.MINUTE, -2)
                val startTimeStamp = startCalendar.timeInMillis

                Log.e("datetestingtime", "timetime->" + startTimeStamp)

                val list: ArrayList<HRMRecord>? = HealthTracker.appDb.hrmRecordDao()
                    .getRecordByDate(startTimeStamp, hrmRecord.timeStamp!!.getTimeStampWithoutSeconds() + 59999) as ArrayList<HRMRecord>

                Log.e("dfdfdsf", Gson().toJson(list))
                withContext(Dispatchers.Main) {
                    // An empty or null result means nothing lies in the window, so the record is
                    // saved at once.
                    if (!list.isNullOrEmpty()) {
                        var isExists = false
                        list.forEach {
                            val timeDb = it.timeStamp!!.getTimeStampWithoutSeconds()
                            val timeNow = hrmRecord.timeStamp!!.getTimeStampWithoutSeconds()
                            Log.e("datetesting", "timeDb->" + timeDb)
                            Log.e("datetesting", "timeNow->" + timeNow)

                            // Records from the two earlier minutes in the window are fetched but
                            // never match here; only an exact minute match counts.
                            if (timeDb == timeNow) {
                                isExists = true
                            }
                        }
                        if (isExists) {
                            Log.e("datetesting", "already exisits")
                            showAlreadyExistPopup(true)
                        } else {
                            showAlreadyExistPopup(false)
                            DbUtils(applicationContext).saveHealthHrmRecord(hrmRecord)
                            sendBackResult("addSuccess")
                        }
                    } else {
                        Log.e("datetesting", "dont exisits")

                        Log.e("datetesting", "dont exisits")
                        showAlreadyExistPopup(false)
                        DbUtils(applicationContext).saveHealthHrmRecord(hrmRecord)
                        sendBackResult("addSuccess")
                    }

                    // These handlers are wired on every check, but they only matter while the
                    // already-exists overlay is showing. Add saves the record despite the
                    // duplicate, and Cancel just hides the overlay so the user can change the
                    // time.
                    binding.rootL.clickAdd.setOnClickListener {
                        DbUtils(applicationContext).saveHealthHrmRecord(hrmRecord)
                        sendBackResult("addSuccess")
                    }
                    binding.rootL.clickCancel.setOnClickListener {
                        showAlreadyExistPopup(false)
                    }


                }

            }
        }
    }

    /**
     * Hides the action bar if there is one and lets the window draw outside the normal screen
     * bounds.
     */
    private fun enableFullScreen() {
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Configures one NumberPicker for pulse, age or type, then keeps hrmRecord and the status
     * views in sync as it changes. The displayedValues arrays are indexed by value minus minValue,
     * so each one must have at least max minus min plus one entries.
     */
    private fun initPickerValue(np: NumberPicker, defaultValue: Int, type: Int) {

        // Blocking descendant focus stops the inner edit text from taking focus and bringing up
        // the keyboard.
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS)
        np.setWrapSelectorWheel(true)
        if (type == SPINNER_PULSE) {
            np.setDisplayedValues(getPickerValuesPulse())
            np.setMinValue(1)
            // Pulse can be picked from 1 to 199.
            np.setMaxValue(199)
            np.setValue(defaultValue)
        } else if (type == SPINNER_AGE) {
            np.setDisplayedValues(getPickerValuesAge())
            np.setMinValue(1)
            np.setMaxValue(maxAge - 1)
            np.setValue(defaultValue)
        } else if (type == SPINNER_TYPE) {
            np.setDisplayedValues(getTypeOfReading())
            np.setMinValue(0)
            np.setMaxValue(1)
            // The type picker is inverted: stored type 0 (resting) shows at position 1, and any
            // other type shows at position 0.
            if (hrmRecord.type != null &&
                hrmRecord.type == PULSE_TYPE_RESTING
            ) {
                np.setValue(1)
            } else {
                np.setValue(0)
            }

        }

        MainScope().launch {
            withContext(Dispatchers.IO) {


                // Each change posts a Main coroutine that stores the value, refreshes the three
                // status texts and rebuilds the level bar.
                np.setOnValueChangedListener { picker, oldVal, newVal ->
                    MainScope().launch {
                        withContext(Dispatchers.Main) {
                            if (type == SPINNER_AGE) {
                                // Age is shown in tvSystolicVal and pulse in tvDiastolicVal.
                                binding.tvSystolicVal.setText(newVal.toString())
                                hrmRecord.age = newVal
                            } else if (type == SPINNER_PULSE) {
                                binding.tvDiastolicVal.setText(newVal.toString())
                                hrmRecord.pulse = newVal
                            } else if (type == SPINNER_TYPE) {
                                // With only two positions, oldVal is always the position not now
                                // selected, and that is exactly the stored code under the inverted
                                // mapping. For example, moving from 0 to 1 stores 0 (resting),
                                // which matches the initial mapping.
                                hrmRecord.type = oldVal
                                Log.e("typssse", "type-> " + hrmRecord.type)
                            }
                            Log.e("sdklfjldsf", hrmRecord.toString())
                            binding.tvBpStatusHeader.setText(getPulseStatus(hrmRecord).statusMessage)
                            binding.tvBpLevelStatusCodeMsg.setText(getPulseStatus(hrmRecord).statusCode)
                            Log.e(
                                "dfsdfsa",
                                getPulseStatus(hrmRecord).statusDetailMessage.toString()
                            )
                            binding.tvBpStatusDetailMsg.setText(getPulseStatus(hrmRecord).statusDetailMessage)
                            initBpLevelBar()
                        }
                    }

                }

            }
        }

    }

    /**
     * Rebuilds the level bar from scratch on each call, with a centred wrapping row layout and a
     * fresh adapter. The adapter gets the level from getPulseStatus and the list from
     * getBmiLevels; its click callback does nothing.
     */
    fun initBpLevelBar() {
        val manager = FlexboxLayoutManager(applicationContext)
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setJustifyContent(JustifyContent.CENTER)
        val level = getPulseStatus(hrmRecord).level!!
        Log.e("lkhsdls", "level -> " + level)
        val adapter = BmiLevelAdapter(
            getPulseStatus(hrmRecord).level!!, getBmiLevels()
        ) { item, position ->

        }
        binding.rcViewBpLevel.setLayoutManager(manager)
        binding.rcViewBpLevel.setAdapter(adapter)
    }

    fun showDeletePopup(hrmRecord: HRMRecord) {
        // The confirm layout's btnExit button acts as the delete button here, and the appName
        // title is hidden.
        val mDialogView = layoutInflater.inflate(R.layout.dialogue_confirm, null)
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(this).setView(mDialogView)
        val btnDelete = mDialogView.findViewById<Button>(R.id.btnExit)
        val btnCancel = mDialogView.findViewById<Button>(R.id.btnCancel)
        val appName = mDialogView.findViewById<TextView>(R.id.appName)
        appName.setVisibility(View.INVISIBLE)
        btnCancel.setText(resources.getString(R.string.cancel))
        btnDelete.setText(resources.getString(R.string.delete))
        val alertDialog: androidx.appcompat.app.AlertDialog = mBuilder.create()
        try {
            // The transparent window background lets the layout's own shape show. A failure here
            // is ignored so that the dialog still opens.
            alertDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (ex: Exception) {
        }
        btnDelete.setOnClickListener {
            // The timestamp is restored to the original key before deleting, since the pickers may
            // have moved it.
            hrmRecord.timeStamp = editRecordId
            DbUtils(applicationContext).deleteHrmRecord(hrmRecord)
            alertDialog.dismiss()
            sendBackResult("itemDeleted")
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun showBpInformation(stat: Boolean) {
        if (stat) {
            binding.popupInformation.setVisibility(View.VISIBLE)
            // Resting records get the resting info table. Any other type, including null, gets the
            // exercise table.
            if (hrmRecord.type != null &&
                hrmRecord.type == PULSE_TYPE_RESTING
            ) {
                updateInfoPageData(PULSE_TYPE_RESTING)
            } else {
                updateInfoPageData(PULSE_TYPE_EXERCISE)
            }

        } else {
            binding.popupInformation.setVisibility(View.GONE)
        }
    }

    fun showAlreadyExistPopup(stat: Boolean) {
        if (stat) {
            binding.layoutAlreadyExists.setVisibility(View.VISIBLE)
        } else {
            binding.layoutAlreadyExists.setVisibility(View.GONE)
        }
    }

    /**
     * Back first closes the info popup, then the already-exists overlay, and only after both
     * leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.popupInformation.visibility == View.VISIBLE) {
            showBpInformation(false)
        } else if (binding.layoutAlreadyExists.visibility == View.VISIBLE) {
            showAlreadyExistPopup(false)
        } else {
            sendBackResult("onBackPressed")
        }
    }

    /**
     * Every outcome, back presses included, is reported as RESULT_OK, so the caller tells them
     * apart only by the "RESULT" string: editSuccess, addSuccess, itemDeleted or onBackPressed.
     */
    fun sendBackResult(resultMessage: String) {
        val intent = Intent()
        intent.putExtra("RESULT", resultMessage)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun updateInfoPageData(type: Int) {
        binding.includePopLevelInfo.root.show()
        // An empty click listener makes the overlay root clickable, so taps are consumed instead
        // of reaching the form beneath.
        binding.includePopLevelInfo.root.setOnClickListener { }
        binding.includePopLevelInfo.clickClose.setOnClickListener {
            binding.includePopLevelInfo.root.hide()
        }
        binding.includePopLevelInfo.btnGotIt.setOnClickListener {
            binding.includePopLevelInfo.root.hide()
        }

        // Errors while filling the info list are ignored, and the popup stays shown even if the
        // list is left empty.
        try {
            binding.includePopLevelInfo.rcViewLevel.setLayoutManager(
                LinearLayoutManager(
                    applicationContext
                )
            )
            binding.includePopLevelInfo.rcViewLevel.setNestedScrollingEnabled(false)
            val adapter = InfoLevelAdapter(getHRMInfoLevels(type)) { item, position, type ->

            }
            binding.includePopLevelInfo.rcViewLevel.setAdapter(adapter)
        } catch (ex: Exception) {

        }
    }

    /**
     * Returns today, or yesterday when the flag is set, at this record's hour, minute and second;
     * milliseconds come from the current clock. For example, a record at 22:15:30 with the flag
     * set becomes yesterday at 22:15:30. As a side effect it replaces the activity's calendar
     * field with the returned instance.
     */
    fun HRMRecord.changeOnlyDateToNow(isYesterDay: Boolean): Calendar {
        val mTime = Calendar.getInstance()
        mTime.setTimeInMillis(this.timeStamp!!)
        val hour = mTime.get(Calendar.HOUR_OF_DAY)
        val minute = mTime.get(Calendar.MINUTE)
        val second = mTime.get(Calendar.SECOND)
        calendar = Calendar.getInstance()
        calendar.time = Date()
        if (isYesterDay) {
            calendar.add(Calendar.DATE, -1)
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        return calendar
    }


}
