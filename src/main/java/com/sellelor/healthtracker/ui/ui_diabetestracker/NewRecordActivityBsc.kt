/*
 * Provides the screen for adding a new blood sugar reading or editing or deleting an existing one,
 * then returns a result string to the caller and closes. In edit mode the record arrives as JSON
 * in the intent, and its original timestamp is kept as the key for update and delete. The quick
 * time buttons, the date and time dialogs and the number pickers all write into the shared
 * `bscRecord` and `calendar` fields, and every picker change recomputes the status texts and the
 * level bar. A new record is saved only after a database lookup finds no record in the same
 * minute; otherwise the user is asked to confirm.
 */
package com.sellelor.healthtracker.ui.ui_diabetestracker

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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityNewRecordDiabetesBinding
import com.sellelor.healthtracker.repo.bscLevels
import com.sellelor.healthtracker.repo.pickerValuesBsc
import com.sellelor.healthtracker.repo.typeOfReadingBsc
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.ui.adapters.InfoLevelAdapter
import com.sellelor.healthtracker.ui.helper.getBscInfoLevels
import com.sellelor.healthtracker.ui.helper.getBscStatus
import com.sellelor.healthtracker.utils.checkDigit
import com.sellelor.healthtracker.utils.getFormattedDateForEditText
import com.sellelor.healthtracker.utils.getFormattedTimeForEditText
import com.sellelor.healthtracker.utils.getTimeStampWithoutSeconds
import com.sellelor.healthtracker.utils.hide
import com.sellelor.healthtracker.utils.makeItTwoLines
import com.sellelor.healthtracker.utils.show
import com.sellelor.healthtracker.utils.toFormattedDate
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.iapads.AdUtilsX

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRecordActivityBsc : AppCompatActivity() {


    lateinit var binding: ActivityNewRecordDiabetesBinding
    /**
     * Original timestamp of the record being edited; `updateBscRecord` and delete use it even
     * after the user moves the record's time.
     */
    var editRecordId: Long = 0L
    var isEditMode: Boolean = false
    var defaultValue = 136

    val SPINNER_BSC = 1
    val SPINNER_CONDITION = 2
    var maxAge = 120
    var maxPulse = 200
    val maxHeight = 200
    val maxWeight = 500
    var bscRecord = BSCRecord()
    /**
     * Holds the date and time being edited; the quick buttons and `changeOnlyDateToNow` replace
     * the instance, and the pickers set fields on whichever instance is current.
     */
    var calendar = Calendar.getInstance()

    /**
     * Wraps the base context through `LocaleManager` so resources resolve in the app's chosen
     * locale before any view is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityNewRecordDiabetesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        // `initViews` has already set the timestamp to now, so edit mode must overwrite it from
        // the intent below.
        isEditMode = intent.getBooleanExtra("editMode", false)

        if (isEditMode) {

            try {
                binding.tvPageTitle.text = resources.getString(R.string.edit_this_record)
                binding.clickDelete.visibility = View.VISIBLE

                // Any exception in this block, including a missing or unparsable extra or a null
                // field hit by `!!`, lands in the catch and closes the screen.
                bscRecord =
                    Gson().fromJson(intent.getStringExtra("bscRecord"), BSCRecord::class.java)

                // The loaded timestamp is kept separately because the date, time and quick buttons
                // below change `bscRecord.timeStamp`.
                editRecordId = bscRecord.timeStamp!!

                val date = Date()
                date.time = bscRecord.timeStamp!!

                calendar.time = date


                binding.etDateSelect.setText(
                    getFormattedDateForEditText(bscRecord.timeStamp!!))
                binding.etTimeSelect.setText(
                    getFormattedTimeForEditText(bscRecord.timeStamp!!))



                Log.e("lfjkdf","float-> "+bscRecord.bloodSugarCon)
                Log.e("lfjkdf","int-> "+(bscRecord.bloodSugarCon!!*10f).toInt())

                // Concentration is stored in whole units and the picker in tenths, e.g. 7.3
                // becomes 73 and `initPickerValue` adds 10 to show picker value 83.
                initPickerValue(binding.npBsc,(bscRecord.bloodSugarCon!!*10f).toInt(), SPINNER_BSC)
                initPickerValue(binding.npType, bscRecord.recordCondition!!, SPINNER_CONDITION)

                binding.tvBpStatusHeader.text = getBscStatus(bscRecord).statusMessage
                binding.tvBpLevelStatusCodeMsg.text = getBscStatus(bscRecord).statusCode
                binding.tvBpStatusDetailMsg.text = getBscStatus(bscRecord).statusDetailMessage

                initBpLevelBar()


            } catch (e: Exception) {
                // `finish` without `setResult` leaves the caller with the default cancelled
                // result.
                finish()
                e.printStackTrace()
            }

        } else {

            binding.tvPageTitle.text = resources.getString(R.string.new_record)
            binding.clickDelete.visibility = View.GONE

            // Default reading 4.1 becomes 41 tenths, which `initPickerValue` places at picker
            // value 51.
            bscRecord.bloodSugarCon = 4.1f
            binding.tvBpLevelStatusCodeMsg.text = getBscStatus(bscRecord).statusCode
            binding.tvBpStatusHeader.text = getBscStatus(bscRecord).statusMessage

            initPickerValue(binding.npBsc,(bscRecord.bloodSugarCon!!*10).toInt(), SPINNER_BSC)
            initPickerValue(binding.npType, RECORD_TYPE_BEFORE_MEAL, SPINNER_CONDITION)

            binding.tvBpStatusDetailMsg.text = getBscStatus(bscRecord).statusDetailMessage

            initBpLevelBar()

            // Runs the "now" handler so a new record starts with the current time and shows it in
            // both fields.
            binding.clickNow.callOnClick()
        }

        // Ads are preloaded only for users without premium.
        if (!HealthTracker.appPref.isUserHasPremium) {
            AdUtilsX.loadAd(applicationContext)
        }


    }

    private fun initViews() {


        // Gives the record a timestamp before any handler reads it with `!!`.
        calendar.time = Date()
        bscRecord.timeStamp = calendar.timeInMillis

        binding.tvDiastolic.text =
            getString(R.string.blood_sugar_concentration).makeItTwoLines()
        binding.tvType.text =
            getString(R.string.recorded_condition).makeItTwoLines()


        binding.imgGoBack.setOnClickListener {
            onBackPressed()
        }

        binding.includePopupInfo.root.setOnClickListener(null)
        binding.includePopupInfo.btnGotIt.setOnClickListener {
            showBpInformation(false)
        }

        binding.includePopupInfoEx.btnGotIt.setOnClickListener {
            showBpInformation(false)
        }

        binding.clickBpLevelInfo.setOnClickListener {
            showBpInformation(true)
        }

        binding.clickDelete.setOnClickListener {
            showDeletePopup(bscRecord)
        }

        binding.clickYesterday.setOnClickListener {
            it.animateBounce()

            calendar = Calendar.getInstance()
            calendar.time = Date()

            // Keeps the stored hour, minute and second and moves only the date to yesterday, e.g.
            // 08:15:30 on any day becomes yesterday at 08:15:30. The texts below read `calendar`
            // after `changeOnlyDateToNow` has replaced it, so they show the changed date.
            bscRecord.timeStamp =
                bscRecord.changeOnlyDateToNow(true).timeInMillis


            val dateStr = toFormattedDate(calendar, "dd/MM/yyyy")
            val timeStr = toFormattedDate(calendar, "hh:mm a")

            binding.etDateSelect.setText(dateStr)
            binding.etTimeSelect.setText(timeStr)


        }


        binding.clickNow.setOnClickListener {
            it.animateBounce()

            calendar = Calendar.getInstance()
            calendar.time = Date()

            bscRecord.timeStamp = calendar.timeInMillis

            val dateStr = toFormattedDate(calendar, "dd/MM/yyyy")
            val timeStr = toFormattedDate(calendar, "hh:mm a")

            binding.etDateSelect.setText(dateStr)
            binding.etTimeSelect.setText(timeStr)
        }

        binding.clickToday.setOnClickListener {
            it.animateBounce()
            calendar = Calendar.getInstance()
            calendar.time = Date()

            // Same as the yesterday button but moves the date to today, keeping the time of day.
            bscRecord.timeStamp =
                bscRecord.changeOnlyDateToNow(false).timeInMillis

            val dateStr = toFormattedDate(calendar, "dd/MM/yyyy")
            val timeStr = toFormattedDate(calendar, "hh:mm a")

            binding.etDateSelect.setText(dateStr)
            binding.etTimeSelect.setText(timeStr)
        }


        binding.buttonSave.setOnClickListener {

            Log.e("fgjks","button click -> "+bscRecord.recordCondition)

            it.animateBounce()

            // The date dialog caps only the date, so today with a later time of day can still
            // exceed `getTodayTimeStamp()`; such a save is refused here.
            if (bscRecord.timeStamp!! > getTodayTimeStamp()) {
                toast(this, "Future Record cannot be added")
            } else {

                if (isEditMode) {
                    // Edits are written against the original timestamp and skip the same-minute
                    // duplicate check.
                    DbUtils(applicationContext).updateBscRecord(bscRecord, editRecordId)
                    sendBackResult("editSuccess") // no need to check duplicates for edit


                } else {
                    checkAndUpdate(bscRecord)
                }
            }

            // Set on every save tap, including one refused for a future time.
            HealthTracker.appPref.putBoolean("show_loaded_ad",true)

        }

        binding.etDateSelect.setOnClickListener {
            val c = Calendar.getInstance()

            Log.e("dlfkjldksf", "C-> " + c.timeInMillis)


            // The dialog opens on the date currently held in `calendar`, not today's date; `c` is
            // only logged.
            val mYear = calendar.get(Calendar.YEAR)
            val mMonth = calendar.get(Calendar.MONTH)
            val mDay = calendar.get(Calendar.DAY_OF_MONTH)


            Log.e("dlfkjldksf", "F-> " + c.timeInMillis)


            val datePickerDialog = DatePickerDialog(
                this, R.style.DialogPickerTheme,
                { view, year, monthOfYear, dayOfMonth ->

                    binding.etDateSelect.setText(
                        checkDigit(dayOfMonth) + "/" + checkDigit(monthOfYear + 1) + "/" + year
                    )
                    val strMonth = checkDigit(monthOfYear + 1)
                    val strDay = checkDigit(dayOfMonth)

                    val dateSelected = "${year}-$strMonth-$strDay"

                    Log.e("dlfkjldksf", "date-> $dateSelected")

                    // Changes only year, month and day; the hour and minute already in `calendar`
                    // stay.
                    calendar.set(year, monthOfYear, dayOfMonth)
                    bscRecord.timeStamp = calendar.timeInMillis


                    Log.e("dlfkjldksf", "G-> " + calendar.timeInMillis)


                }, mYear, mMonth, mDay
            )

            datePickerDialog.datePicker.apply {
                // Stops the dialog from offering dates after the current moment.
                maxDate = System.currentTimeMillis()
            }

            datePickerDialog.show()
        }

        binding.etTimeSelect.setOnClickListener {
            val c = Calendar.getInstance()
            // Unlike the date dialog, the time dialog always opens at the current clock time
            // rather than the record's.
            val mHour = c[Calendar.HOUR_OF_DAY]
            val mMinute = c[Calendar.MINUTE]

            // Launch Time Picker Dialog
            val timePickerDialog = TimePickerDialog(
                this,R.style.DialogPickerTheme,
                { view, hourOfDay, minute ->
                    calendar[Calendar.MINUTE] = minute
                    // Only hour and minute are set; seconds and milliseconds stay from the last
                    // time `calendar` was reset.
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    bscRecord.timeStamp = calendar.timeInMillis


                    // Converts to a 12-hour display: 0 becomes 12 AM, 12 stays 12 PM, 13 becomes 1
                    // PM.
                    var hour = if (hourOfDay > 12) hourOfDay - 12 else hourOfDay
                    if (hourOfDay == 0) {
                        hour = 12
                    }
                    val am_pm = if (hourOfDay < 12) "AM" else "PM"

                    Log.e("asdjhd",bscRecord.timeStamp.toString())
                    Log.e("dlfkjldksfs",calendar.timeInMillis.toString())


                    binding.etTimeSelect.setText(
                        checkDigit(hour) + ":" + checkDigit(minute)+" "+am_pm
                    )
                }, mHour, mMinute, false
            )

            timePickerDialog.setTitle("Select Time")

            timePickerDialog.show()


        }


    }


    /**
     * Builds a calendar for now (minus one day when `isYesterday`) with the receiver's hour,
     * minute and second, stores it in the `calendar` field and returns it. The milliseconds are
     * those of the current moment.
     */
    fun BSCRecord.changeOnlyDateToNow(isYesterday: Boolean): Calendar {

        val timeSavedCal = Calendar.getInstance()

        timeSavedCal.timeInMillis = this.timeStamp!!

        val hour = timeSavedCal[Calendar.HOUR_OF_DAY]
        val minute = timeSavedCal[Calendar.MINUTE]
        val second = timeSavedCal[Calendar.SECOND]

        // Replacing the field here means callers that read `calendar` afterwards see the new date.
        calendar = Calendar.getInstance()

        calendar.time = Date()

        if(isYesterday) {
            calendar.add(Calendar.DAY_OF_MONTH,-1)
        }

        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = second

        return calendar
    }


    /**
     * Queries the database off the main thread, then on the main thread either saves the record
     * and returns "addSuccess", or shows the already-exists overlay and wires its add and cancel
     * buttons. Add saves anyway; cancel hides the overlay and leaves the screen open.
     */
    fun checkAndUpdate(bscRecord: BSCRecord) {

        MainScope().launch {
            withContext(Dispatchers.IO) {
                // Look up records saved in the two minutes up to the end of this record's minute
                val c = Calendar.getInstance()
                // The lookup window starts two minutes before the record's minute, with seconds
                // and milliseconds cleared, and ends at the last millisecond of the record's
                // minute, so a later record in the same minute is fetched too.
                c.timeInMillis = bscRecord.timeStamp!!.getTimeStampWithoutSeconds()
                c[Calendar.MILLISECOND] = 0
                c.add(Calendar.MINUTE, -2)

                val time = c.timeInMillis
                Log.e("datetestingtime", "timetime->" + time)

                val allRecords =
                    HealthTracker.appDb.bscRecordDao()
                        .getRecordByDate(time, bscRecord.timeStamp!!.getTimeStampWithoutSeconds() + 59999) as ArrayList<BSCRecord>

                Log.e("dfdfdsf", Gson().toJson(allRecords))

                withContext(Dispatchers.Main) {
                    var exists = false
                    // Only records whose timestamp falls in the same whole minute count as
                    // duplicates; records found in the two earlier minutes are fetched but
                    // ignored. E.g. a new 10:05:42 reading matches a stored 10:05:10 but not
                    // 10:04:59.
                    if (allRecords.isNotEmpty()) {
                        allRecords.forEach {

                            val timeDb =
                                it.timeStamp!!.getTimeStampWithoutSeconds()

                            val timeNow =
                                bscRecord.timeStamp!!.getTimeStampWithoutSeconds()
                            Log.e("datetesting", "timeDb->" + timeDb)
                            Log.e("datetesting", "timeNow->" + timeNow)
                            if (timeDb == timeNow) {
                                exists = true
                            }
                        }

                        if (exists) {
                            Log.e("datetesting", "already exisits")
                            showAlreadyExistPopup(true)
                        } else {
                            showAlreadyExistPopup(false)
                            DbUtils(applicationContext).saveHealthBscRecord(bscRecord)
                            sendBackResult("addSuccess")
                        }

                    } else {
                        Log.e("datetesting", "dont exisits")

                        Log.e("datetesting", "dont exisits")
                        showAlreadyExistPopup(false)
                        DbUtils(applicationContext).saveHealthBscRecord(bscRecord)
                        sendBackResult("addSuccess")
                    }


                    // These listeners are set again after every check, so the overlay's add button
                    // always saves the record as it stood at the last save tap.
                    binding.rootL.clickAdd.setOnClickListener {
                        DbUtils(applicationContext).saveHealthBscRecord(bscRecord)
                        sendBackResult("addSuccess")
                    }

                    binding.rootL.clickCancel.setOnClickListener {
                        showAlreadyExistPopup(false)
                    }
                }
            }
        }
    }

    private fun enableFullScreen() {
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }


    /**
     * Sets up one of the two pickers by `type` and attaches a listener that writes the choice into
     * `bscRecord` and refreshes the status texts and level bar. For the condition picker the
     * passed `defaultValue` is not used; the current `recordCondition` picks the position.
     */
    private fun initPickerValue(np: NumberPicker, defaultValue: Int, type: Int) {
        np.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        np.wrapSelectorWheel = true

        if (type == SPINNER_BSC) {
            // `NumberPicker` shows `displayedValues[value - minValue]`, so this array lines up
            // with values 10 to 149, i.e. 140 entries.
            np.displayedValues = pickerValuesBsc

            val maxValue = 149
            val minValue = 10

            np.minValue = minValue
            np.maxValue = maxValue
            // Offsets the tenths value by the minimum, e.g. 41 tenths shows at 51; the listener
            // subtracts the same 10 back.
            np.value = defaultValue+minValue
        }

        else if (type == SPINNER_CONDITION) {
            np.displayedValues = typeOfReadingBsc
            val maxValue = 1
            val minValue = 0
            np.minValue = minValue
            np.maxValue = maxValue

            // If `recordCondition` is neither constant, the picker keeps whatever position it had.
            when (bscRecord.recordCondition) {
                RECORD_TYPE_BEFORE_MEAL -> np.value = minValue
                RECORD_TYPE_AFTER_MEAL -> np.value = maxValue
            }
        }

        // The listener is attached from a coroutine, and each change is handed to the main
        // dispatcher before touching views or the record.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                np.setOnValueChangedListener { picker, oldVal: Int, newVal: Int ->
                    MainScope().launch {
                        withContext(Dispatchers.Main) {
                            when (type) {
                                SPINNER_BSC -> {
                                    // Picker value 83 gives text 73 and a concentration of 7.3.
                                    binding.tvDiastolicVal.text = (newVal - 10).toString()
                                    bscRecord.bloodSugarCon = (newVal-10).toFloat()/10f
                                }

                                SPINNER_CONDITION -> {
                                    // With only two positions the new value is always the other
                                    // one, so the condition is flipped from `oldVal`: 0 (before
                                    // meal) becomes after meal, anything else becomes before meal.
                                    when (oldVal) {
                                        RECORD_TYPE_BEFORE_MEAL -> {
                                            bscRecord.recordCondition = RECORD_TYPE_AFTER_MEAL
                                        }
                                        else -> {
                                            bscRecord.recordCondition = RECORD_TYPE_BEFORE_MEAL
                                        }
                                    }
                                    when (oldVal) {
                                        RECORD_TYPE_BEFORE_MEAL -> {
                                            Log.e("typssEse", "type-> BEFORE MEAL -> "+bscRecord.recordCondition)
                                        }
                                        RECORD_TYPE_AFTER_MEAL -> {
                                            Log.e("typssEse", "type-> AFTER MEAL -> "+bscRecord.recordCondition)
                                        }
                                    }
                                    Log.e("typssse", "type-> "+bscRecord.recordCondition)
                                }
                            }

                            Log.e("sdklfjldsf", bscRecord.toString())

                            // The status is recomputed from the record just updated, so texts and
                            // bar follow every scroll of either picker.
                            binding.tvBpStatusHeader.text = getBscStatus(bscRecord).statusMessage
                            binding.tvBpLevelStatusCodeMsg.text = getBscStatus(bscRecord).statusCode
                            binding.tvBpStatusDetailMsg.text = getBscStatus(bscRecord).statusDetailMessage

                            initBpLevelBar()
                        }
                    }
                }
            }
        }

    }

    /**
     * Rebuilds the level bar with a new adapter on each call, marking the level from the current
     * status among `bscLevels`. Throws if the status has no level.
     */
    fun initBpLevelBar() {
        val layoutManager = FlexboxLayoutManager(applicationContext).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }

        val adapter = BscLevelAdapter(
            getBscStatus(bscRecord).level!!,
            bscLevels
        ) { item, pos ->
            Log.e("dflihdf", item.level.toString())
        }
        binding.rcViewBpLevel.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

    }


    fun showDeletePopup(bscRecord: BSCRecord) {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater

        val dialogView = inflater.inflate(R.layout.dialogue_confirm, null)
        builder.setView(dialogView)
        val btnExit = dialogView.findViewById<Button>(R.id.btnExit)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val appName = dialogView.findViewById<TextView>(R.id.appName)

        appName.visibility = View.INVISIBLE
        btnCancel.text = resources.getString(R.string.cancel)
        btnExit.text = resources.getString(R.string.delete)


        val alertDialog = builder.create()

        try {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {

        }

        btnExit.setOnClickListener {

            // Restores the loaded timestamp so the delete targets the stored record even if the
            // user changed its time on this screen.
            bscRecord.timeStamp = editRecordId
            DbUtils(applicationContext).deleteBscRecord(bscRecord)

            alertDialog.dismiss()


            sendBackResult("itemDeleted")
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Shows the information overlay, choosing the before-meal or after-meal panel from the
     * record's condition (any value other than before meal counts as after meal).
     * `updateInfoPageData` then hides both panels again and shows the level list for that
     * condition.
     */
    fun showBpInformation(stat: Boolean) {
        if (stat) {
            binding.popupInformation.visibility = View.VISIBLE
            when (bscRecord.recordCondition) {
                RECORD_TYPE_BEFORE_MEAL -> {
                    binding.includePopupInfo.root.visibility = View.VISIBLE
                    binding.includePopupInfoEx.root.visibility = View.GONE
                    updateInfoPageData(RECORD_TYPE_BEFORE_MEAL)
                }
                else -> {
                    binding.includePopupInfo.root.visibility = View.GONE
                    binding.includePopupInfoEx.root.visibility = View.VISIBLE
                    updateInfoPageData(RECORD_TYPE_AFTER_MEAL)
                }
            }

        } else {
            binding.popupInformation.visibility = View.GONE
        }
    }

    fun showAlreadyExistPopup(stat: Boolean) {
        if (stat) {
            binding.layoutAlreadyExists.visibility = View.VISIBLE
        } else {
            binding.layoutAlreadyExists.visibility = View.GONE
        }
    }


    override fun onBackPressed() {

        // Back closes an open overlay first, the information overlay before the already-exists
        // overlay; only with neither open does it leave the screen.
        if (binding.popupInformation.visibility == View.VISIBLE) {
            showBpInformation(false)
        } else if (binding.layoutAlreadyExists.visibility == View.VISIBLE) {
            showAlreadyExistPopup(false)
        } else {
            sendBackResult("onBackPressed")
        }

    }

    /**
     * Every exit path returns `RESULT_OK`, with the outcome in the "RESULT" extra as "addSuccess",
     * "editSuccess", "itemDeleted" or "onBackPressed".
     */
    fun sendBackResult(resultMessage: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("RESULT", resultMessage)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    companion object {
        const val RECORD_TYPE_BEFORE_MEAL = 0
        const val RECORD_TYPE_AFTER_MEAL = 1
    }


    /**
     * Hides both explanation panels, shows the level panel and fills its list with the levels for
     * the given meal condition. Close and "got it" both only hide the level panel.
     */
    fun updateInfoPageData(type: Int) {

        binding.includePopupInfo.root.visibility = View.GONE
        binding.includePopupInfoEx.root.visibility = View.GONE

        binding.includePopLevelInfo.root.show()
        // A listener that does nothing makes the panel consume taps so they do not reach the views
        // beneath it.
        binding.includePopLevelInfo.root.setOnClickListener { }

        binding.includePopLevelInfo.clickClose.setOnClickListener {
            binding.includePopLevelInfo.root.hide()
        }

        binding.includePopLevelInfo.btnGotIt.setOnClickListener {
            binding.includePopLevelInfo.root.hide()
        }

        binding.includePopLevelInfo.rcViewLevel.apply {
            try {
                layoutManager = LinearLayoutManager(applicationContext)
                setNestedScrollingEnabled(false)
                // Item clicks on the info list are ignored; any exception while setting up the
                // list is swallowed and leaves it empty.
                adapter = InfoLevelAdapter(getBscInfoLevels(type)) { item, pos, colr ->

                }

            } catch (e: Exception) {

            }

        }
    }


}
