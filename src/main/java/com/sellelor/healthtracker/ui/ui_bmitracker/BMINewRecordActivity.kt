/*
 * Lets the user create or edit one BMI record with age, height and weight pickers, date and time
 * controls, a status text and a level bar. Every handler reads and writes the shared bmiRecord and
 * calendar fields, so the latest pick always wins. onCreate runs initViews first, then fills the
 * record either from the JSON extra (edit) or from fixed defaults (new). Picker changes recompute
 * BMI and refresh status and bar. Save either updates at once or runs the duplicate-minute check,
 * and every exit returns through sendBackResult.
 */
package com.sellelor.healthtracker.ui.ui_bmitracker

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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityBmiNewRecordBinding
import com.sellelor.healthtracker.repo.getBmiLevels
import com.sellelor.healthtracker.repo.getPickerValuesAge
import com.sellelor.healthtracker.repo.pickerValuesHeight
import com.sellelor.healthtracker.repo.pickerValuesWeight
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.ui.adapters.InfoLevelAdapter
import com.sellelor.healthtracker.ui.helper.BMIInfoLevels
import com.sellelor.healthtracker.ui.helper.calculateBmi
import com.sellelor.healthtracker.ui.helper.getBmiStatus
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.checkDigit
import com.sellelor.healthtracker.utils.getFormattedDateForEditText
import com.sellelor.healthtracker.utils.getFormattedTimeForEditText
import com.sellelor.healthtracker.utils.getTimeStampWithoutSeconds
import com.sellelor.healthtracker.utils.hide
import com.sellelor.healthtracker.utils.show
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toFormattedDate
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.iapads.AdUtilsX
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BMINewRecordActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initViews; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBmiNewRecordBinding

    /**
     * Read from the "editMode" extra; on save it chooses between an immediate update and the
     * duplicate-checked insert.
     */
    var isEditMode = false

    /**
     * Keeps the timestamp the record had when loaded, because the date and time controls rewrite
     * bmiRecord.timeStamp before saving; update and delete both use this original value.
     */
    var editRecordId: Long = 0

    var defaultValue = 136


    /**
     * Type codes passed to initPickerValue; each picks the range and the record field a picker
     * writes.
     */
    val SPINNER_AGE = 1
    val SPINNER_HEIGHT = 2
    val SPINNER_WEIGHT = 3


    val minSystolic = 20
    val minDiastolic = 20
    val minPulse = 20

    /**
     * Upper bounds are exclusive: the pickers stop at one less, so age tops out at 119, height at
     * 299 and weight at 499.
     */
    var maxAge = 120
    val maxHeight = 300
    val maxWeight = 500


    /**
     * Handlers read this field at click time, so replacing the object in edit mode is seen by
     * every listener set earlier in initViews.
     */
    var bmiRecord = BMIRecord()
    /**
     * Reassigned by the quick-date buttons and by changeOnlyDateToNow; the picker callbacks read
     * the field when they fire, so they always adjust the latest instance.
     */
    var calendar = Calendar.getInstance()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation, so the views are created after the saved locale is applied.
        LocaleManager.applySavedLocale(this)
        binding = ActivityBmiNewRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets the timestamp to now and wires listeners; the edit branch below then replaces both
        // the record and the calendar time.
        initViews()


        isEditMode = intent.getBooleanExtra("editMode", false)
        if (isEditMode) {
            // Any failure here, such as a missing or unparsable extra or a null field hit by !!,
            // closes the screen without setting a result.
            try {
                binding.tvPageTitle.text = resources.getString(R.string.edit_this_record)
                binding.clickDelete.visibility = View.VISIBLE

                val bmiRecordJson = intent.getStringExtra("bmiRecord")

                bmiRecord = Gson().fromJson(
                    bmiRecordJson, BMIRecord::class.java
                )

                // Captured before the user can change the date or time.
                editRecordId = bmiRecord.timeStamp!!

                val date = Date().apply {
                    time = bmiRecord.timeStamp!!
                }
                // Syncs calendar with the record so the date picker opens on the record's day.
                calendar.time = date

                binding.etDateSelect.setText(getFormattedDateForEditText(bmiRecord.timeStamp!!))

                binding.etTimeSelect.setText(getFormattedTimeForEditText(bmiRecord.timeStamp!!))


                initPickerValue(binding.npAge, bmiRecord.age!!, SPINNER_AGE)
                initPickerValue(binding.npHeight, bmiRecord.height!!, SPINNER_HEIGHT)
                initPickerValue(binding.npWeight, bmiRecord.weight!!, SPINNER_WEIGHT)


                binding.tvBpStatusHeader.text = getBmiStatus(bmiRecord).statusMessage
                binding.tvBpLevelStatusCodeMsg.text = getBmiStatus(bmiRecord).statusCode
                binding.tvBpStatusDetailMsg.text = getBmiStatus(bmiRecord).statusDetailMessage

                // Also rounds bmiValue in place, so saving without touching a picker stores the
                // rounded value.
                initBpLevelBar()
            } catch (e: Exception) {
                finish()
                e.printStackTrace()
            }
        } else {
            binding.tvPageTitle.text = resources.getString(R.string.new_record)
            binding.clickDelete.visibility = View.GONE

            //for prefilling boxes
            bmiRecord.weight = 70
            bmiRecord.height = 175
            bmiRecord.age = 25
            // BMI must be set before the status calls and before initBpLevelBar, which
            // dereferences bmiValue with !!.
            bmiRecord.bmiValue = bmiRecord.calculateBmi()

            binding.tvBpLevelStatusCodeMsg.text = getBmiStatus(bmiRecord).statusCode
            binding.tvBpStatusHeader.text = getBmiStatus(bmiRecord).statusMessage

            initPickerValue(binding.npAge, bmiRecord.age!!, SPINNER_AGE)
            initPickerValue(binding.npHeight, bmiRecord.height!!, SPINNER_HEIGHT)
            initPickerValue(binding.npWeight, bmiRecord.weight!!, SPINNER_WEIGHT)


            binding.tvBpStatusDetailMsg.text = getBmiStatus(bmiRecord).statusDetailMessage
            initBpLevelBar()
            // Fills the date and time fields with the current moment through the same path as a
            // user tap.
            binding.clickNow.callOnClick()
        }
        // Ads are loaded only for users without premium.
        if (HealthTracker.appPref.isUserHasPremium.not()) {
            AdUtilsX.loadAd(applicationContext)
        }
    }

    private fun initViews() {
        // Default timestamp is the moment the screen opens; edit mode overwrites it.
        calendar.time = Date()
        bmiRecord.timeStamp = calendar.timeInMillis


        // Routed through onBackPressed so an open overlay closes before the screen does.
        binding.imgGoBack.setOnClickListener {
            onBackPressed()
        }

        binding.clickBpLevelInfo.setOnClickListener {
            showBpInformation(true)
        }


        binding.clickDelete.setOnClickListener {
            showDeletePopup(bmiRecord)
        }

        // Moves the date to yesterday while keeping the record's hour, minute and second: a record
        // at 08:30:15 becomes yesterday at 08:30:15. changeOnlyDateToNow also replaces calendar,
        // which the formatting below then reads.
        binding.clickYesterday.setOnClickListener {
            it.animateBounce()

            calendar = Calendar.getInstance()

            bmiRecord.timeStamp = bmiRecord.changeOnlyDateToNow(true).timeInMillis

            val formattedDate = toFormattedDate(calendar, "dd/MM/yyyy")
            val formattedTime = toFormattedDate(calendar, "hh:mm a")

            binding.etDateSelect.setText(formattedDate)
            binding.etTimeSelect.setText(formattedTime)
        }


        // Sets both date and time to the current moment.
        binding.clickNow.setOnClickListener {
            it.animateBounce()

            calendar = Calendar.getInstance()
            calendar.time = Date()
            bmiRecord.timeStamp = calendar.timeInMillis

            val formattedDate = toFormattedDate(calendar, "dd/MM/yyyy")
            val formattedTime = toFormattedDate(calendar, "hh:mm a")

            binding.etDateSelect.setText(formattedDate)
            binding.etTimeSelect.setText(formattedTime)

        }

        // Keeps the record's time of day and moves only the date to today; changeOnlyDateToNow
        // replaces the calendar set just above.
        binding.clickToday.setOnClickListener {
            it.animateBounce()

            calendar = Calendar.getInstance()
            calendar.time = Date()
            bmiRecord.timeStamp = bmiRecord.changeOnlyDateToNow(false).timeInMillis

            val formattedDate = toFormattedDate(calendar, "dd/MM/yyyy")
            val formattedTime = toFormattedDate(calendar, "hh:mm a")

            binding.etDateSelect.setText(formattedDate)
            binding.etTimeSelect.setText(formattedTime)

        }

        // Rejects timestamps after getTodayTimeStamp() with a toast and saves nothing. Edit mode
        // updates right away under editRecordId; a new record goes through the asynchronous
        // duplicate check.
        binding.buttonSave.setOnClickListener {
            it.animateBounce()
            if (bmiRecord.timeStamp!! > getTodayTimeStamp()) {
                toast(this, getString(R.string.future_record_cannot_be_added))
            } else if (isEditMode) {
                DbUtils(applicationContext).updateBmiRecord(bmiRecord, editRecordId)
                sendBackResult("editSuccess")


            } else {
                checkAndUpdate(bmiRecord)

            }
            // Set on every tap, including rejected ones.
            HealthTracker.appPref.putBoolean("show_loaded_ad", true)
        }


        // Opens on the date held by calendar. The callback changes only year, month and day, so
        // the chosen time of day survives; monthOfYear is zero-based, hence the +1 for display.
        binding.etDateSelect.setOnClickListener {
            val now = Calendar.getInstance()
            Log.e("dlfkjldksf", "C-> ${now.timeInMillis}")
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            Log.e("dlfkjldksf", "F-> ${now.timeInMillis}")

            val dpd = DatePickerDialog(
                this, R.style.DialogPickerTheme,
                { view, year, monthOfYear, dayOfMonth -> // Display Selected date in textbox
                    binding.etDateSelect.setText(
                        "${checkDigit(dayOfMonth)}/${checkDigit(monthOfYear + 1)}/${year}"
                    )

                    // Built only for the log line below.
                    val date =
                        "${year}-${checkDigit(monthOfYear + 1)}" + "-${checkDigit(dayOfMonth)}"
                    Log.e("dlfkjldksf", "date-> $date")

                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    bmiRecord.timeStamp = calendar.timeInMillis
                    Log.e("dlfkjldksf", "G-> ${calendar.timeInMillis}")

                }, year, month, day
            )
            // Blocks future days, but a later hour of today can still be chosen through the time
            // picker; the save check catches that case.
            dpd.datePicker?.maxDate = System.currentTimeMillis()
            dpd.show()
        }
        // Opens on the current clock time, not the selected one. The callback sets hour and minute
        // on calendar and keeps its date.
        binding.etTimeSelect.setOnClickListener {
            val now = Calendar.getInstance()
            val hour = now.get(Calendar.HOUR_OF_DAY)
            val minute = now.get(Calendar.MINUTE)

            val timePicker = TimePickerDialog(
                this, R.style.DialogPickerTheme,
                { view, hourOfDay, minute ->
                    calendar.set(Calendar.MINUTE, minute)
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)

                    //this timeStamp is just for now.. it will change again if date changed
                    bmiRecord.timeStamp = calendar.timeInMillis

                    Log.e("asdjhd", "${bmiRecord.timeStamp}")
                    Log.e("dlfkjldksfs", calendar.timeInMillis.toString())

                    // Converts to 12-hour text: hourOfDay 0 shows as 12 AM, 12 as 12 PM and 13 as
                    // 1 PM.
                    var hour = if (hourOfDay == 0) 12 else hourOfDay
                    val amPm = if (hourOfDay < 12) "AM" else "PM"
                    if (hour > 12) hour -= 12
                    binding.etTimeSelect.setText(
                        "${checkDigit(hour)}:${checkDigit(minute)} $amPm"
                    )
                }, hour, minute, false
            )

            timePicker.setTitle("Select Time")
            timePicker.show()
        }


    }

    /**
     * Treats a record as a duplicate when an existing one falls in the same minute. The query
     * covers from two minutes before the minute start to the end of that minute, and each result is
     * then compared after seconds are dropped. For example, a record at 10:15:40 queries from
     * 10:13:00 and matches a stored 10:15:05, because both reduce to 10:15.
     */
    fun checkAndUpdate(bmiRecord: BMIRecord) {
        // The query runs on IO and the result handling switches back to Main because it touches
        // views.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = bmiRecord.timeStamp!!.getTimeStampWithoutSeconds()
                cal.set(Calendar.MILLISECOND, 0)
                cal.add(Calendar.MINUTE, -2)
                val startTimeFrom = cal.timeInMillis
                Log.e("datetestingtime", "timetime->" + startTimeFrom)
                // Adding 59999 ms to the minute start gives the last millisecond of that minute as
                // the upper bound.
                val list = HealthTracker.appDb.bmiRecordDao().getRecordByDate(
                    startTimeFrom, bmiRecord.timeStamp!!.getTimeStampWithoutSeconds() + 59999
                ) as ArrayList<BMIRecord>
                Log.e("dfdfdsf", Gson().toJson(list))
                withContext(Dispatchers.Main) {
                    var isExists = false

                    if (list.isNotEmpty()) {


                        // The loop does not stop early; any single match marks the record as a
                        // duplicate.
                        for (record in list) {
                            val timeDb = record.timeStamp!!.getTimeStampWithoutSeconds()
                            val timeNow = bmiRecord.timeStamp!!.getTimeStampWithoutSeconds()

                            Log.e("datetesting", "timeDb->" + timeDb)
                            Log.e("datetesting", "timeNow->" + timeNow)

                            if (timeDb == timeNow) {
                                isExists = true
                            }
                        }



                        // On a match nothing is saved; the overlay lets the user choose.
                        if (isExists) {
                            Log.e("datetesting", "already exisits")

                            showAlreadyExistPopup(true)

                        } else {
                            showAlreadyExistPopup(false)
                            DbUtils(applicationContext).saveHealtbmiRecord(bmiRecord)

                            sendBackResult("addSuccess")
                        }

                    } else {
                        Log.e("datetesting", "dont exisits")

                        Log.e("datetesting", "dont exisits")
                        showAlreadyExistPopup(false)
                        DbUtils(applicationContext).saveHealtbmiRecord(bmiRecord)
                        sendBackResult("addSuccess")
                    }

                    // Rewired after every check: Add saves the record anyway and finishes, Cancel
                    // only hides the overlay and leaves the screen open.
                    binding.rootL.clickAdd.setOnClickListener {
                        DbUtils(applicationContext).saveHealtbmiRecord(bmiRecord)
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
     * Hides the action bar and lets the window draw past the screen limits.
     */
    private fun enableFullScreen() {
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * The picker value is the measurement itself: age 1 to maxAge-1, height 20 to maxHeight-1,
     * weight 1 to maxWeight-1. defaultValue must fall in that range. The displayed-value arrays
     * need at least maxValue-minValue+1 entries.
     */
    private fun initPickerValue(np: NumberPicker, defaultValue: Int, type: Int) {
        // Blocks focus on the picker's inner text field so no keyboard opens; values change only
        // by scrolling.
        np.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Scrolling past the maximum wraps back to the minimum.
        np.wrapSelectorWheel = true

        if (type == SPINNER_AGE) {
            np.displayedValues = getPickerValuesAge()
            np.minValue = 1
            np.maxValue = maxAge - 1
            np.value = defaultValue
        } else if (type == SPINNER_HEIGHT) {
            np.displayedValues = pickerValuesHeight
            np.minValue = 20
            np.maxValue = maxHeight - 1
            np.value = defaultValue
        } else if (type == SPINNER_WEIGHT) {

            np.displayedValues = pickerValuesWeight
            np.minValue = 1
            np.maxValue = maxWeight - 1
            np.value = defaultValue

        }



        // The listener is stored from the IO context; each change then relaunches onto Main before
        // writing views and bmiRecord.
        MainScope().launch {

            withContext(Dispatchers.IO) {

                np.setOnValueChangedListener { numberPicker, oldVal, newVal ->
                    MainScope().launch {
                        withContext(Dispatchers.Main) {
                            if (type == SPINNER_AGE) {

                                binding.tvSystolicVal.text = newVal.toString()
                                bmiRecord.age = newVal


                            } else if (type == SPINNER_HEIGHT) {
                                binding.tvDiastolicVal.text = newVal.toString()
                                bmiRecord.height = newVal

                            } else if (type == SPINNER_WEIGHT) {
                                binding.tvPulseVal.text = newVal.toString()
                                bmiRecord.weight = newVal

                            }



                            // Every change, even to age, recomputes BMI from the current height
                            // and weight.
                            bmiRecord.bmiValue = calculateBmi(bmiRecord.height!!, bmiRecord.weight!!).toFloat()


                            Log.e("sdklfjldsf", bmiRecord.toString())

                            binding.tvBpStatusHeader.text = getBmiStatus(bmiRecord).statusMessage
                            binding.tvBpLevelStatusCodeMsg.text = getBmiStatus(bmiRecord).statusCode

                            Log.e(
                                "dfsdfsa", getBmiStatus(bmiRecord).statusDetailMessage.toString()
                            )

                            binding.tvBpStatusDetailMsg.text =
                                getBmiStatus(bmiRecord).statusDetailMessage


                            // Rebuilds the bar, which also rounds bmiValue again.
                            initBpLevelBar()
                        }
                    }


                }
            }

        }



    }

    /**
     * Rounds bmiValue to a whole number and writes it back, so 22.6 becomes 23.0 both on screen
     * and in the saved record. The level comes from getBmiStatus after rounding and is passed with
     * getBmiLevels to a new BmiLevelAdapter in a centered flex row; item clicks do nothing.
     */
    fun initBpLevelBar() {
        val lm = FlexboxLayoutManager(applicationContext).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }

        bmiRecord.bmiValue = bmiRecord.bmiValue!!.roundToInt().toFloat()
        Log.e("lkhsdls", bmiRecord.bmiValue.toString())
        val level = getBmiStatus(bmiRecord).level!!
        Log.e("lkhsdls", "level -> $level")
        val adapter = BmiLevelAdapter(
            getBmiStatus(
                bmiRecord
            ).level!!, getBmiLevels()
        ) { item, position -> }
        binding.rcViewBpLevel.apply {
            layoutManager = lm
            this.adapter = adapter
        }
    }


    /**
     * Reuses the generic confirm layout, hiding its title and relabelling its buttons. The trigger
     * is visible only in edit mode.
     */
    fun showDeletePopup(bmiRecord: BMIRecord) {
        val alertDialog = AlertDialog.Builder(this)
        val mView = layoutInflater.inflate(R.layout.dialogue_confirm, null)

        alertDialog.setView(mView)

        mView.findViewById<Button>(R.id.btnExit).let { yesBtn ->
            mView.findViewById<Button>(R.id.btnCancel).let { cancelBtn ->
                mView.findViewById<TextView>(R.id.appName).visibility = View.INVISIBLE
                cancelBtn.text = resources.getString(R.string.cancel)
                yesBtn.text = resources.getString(R.string.delete)
                val dialog = alertDialog.create()
                try {
                    // Gives the dialog a transparent window background so the layout's own shape
                    // shows; a failure here is ignored.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                } catch (_: Exception) {

                }
                yesBtn.setOnClickListener {
                    // Restores the original timestamp so the delete targets the record as loaded,
                    // even after the user changed its date or time.
                    bmiRecord.timeStamp = editRecordId
                    DbUtils(applicationContext).deletebmiRecord(bmiRecord)
                    dialog.dismiss()
                    sendBackResult("itemDeleted")
                }

                cancelBtn.setOnClickListener { dialog.dismiss() }

                dialog.show()
            }
        }

    }

    /**
     * Showing also rebinds the popup's listeners and list each time.
     */
    fun showBpInformation(stat: Boolean) {
        if (stat) {
            binding.popupInformation.apply {
                visibility = View.VISIBLE


            }
            updateInfoPageData()
        } else {
            binding.popupInformation.visibility = View.GONE
        }
    }
    fun showAlreadyExistPopup(stat: Boolean) {
            if (stat) {
                binding.layoutAlreadyExists
                    .apply {
                        visibility = View.VISIBLE

                    }
            } else {
                binding.layoutAlreadyExists.visibility = View.GONE
            }
    }

    /**
     * Closes in order: the info popup first, then the duplicate overlay, and only then the screen,
     * which finishes through sendBackResult instead of the default back handling.
     */
    override fun onBackPressed() {
        if (binding.popupInformation.isVisible) {
            showBpInformation(false)
        } else if (binding.layoutAlreadyExists.isVisible) {
            showAlreadyExistPopup(false)
        } else {
            sendBackResult("onBackPressed")
        }
    }

    /**
     * Always returns RESULT_OK; the caller tells outcomes apart by the "RESULT" string:
     * "editSuccess", "addSuccess", "itemDeleted" or "onBackPressed".
     */
    fun sendBackResult(resultMessage: String) {
        Intent().apply {
            putExtra("RESULT", resultMessage)
            setResult(
                RESULT_OK, this
            )

        }
        finish()

    }


    fun updateInfoPageData() {
        binding.includePopLevelInfo.root.show()

        // consume clicks so they don't reach the views behind the popup
        binding.includePopLevelInfo.root.setOnClickListener {

        }

        binding.includePopLevelInfo.clickClose.setOnClickListener {
            showBpInformation(false)
        }

        binding.includePopLevelInfo.btnGotIt.setOnClickListener {
            showBpInformation(false)
        }


        // Errors while setting up the list are ignored, leaving the popup without content.
        binding.includePopLevelInfo.rcViewLevel.apply {

            try {
                layoutManager = LinearLayoutManager(applicationContext)
                isNestedScrollingEnabled = false
                adapter = InfoLevelAdapter(
                    BMIInfoLevels
                ) { model, onClickType, position ->
                }
            } catch (_: Exception) {

            }


        }
    }




    /**
     * Declared inside the activity so it can replace the activity's calendar field, which it also
     * returns. It reads hour, minute and second from the receiver's timestamp and applies them to
     * today or yesterday: a timestamp at 21:05:30 with isYesterday true gives yesterday at
     * 21:05:30. Milliseconds come from the current clock.
     */
    fun BMIRecord.changeOnlyDateToNow(isYesterday: Boolean): Calendar {
        val time = Calendar.getInstance()
        time.timeInMillis = timeStamp!!

        val h = time[Calendar.HOUR_OF_DAY]
        val m = time[Calendar.MINUTE]
        val s = time[Calendar.SECOND]

        calendar = Calendar.getInstance()
        calendar.time = Date()

        if (isYesterday) calendar.add(Calendar.DATE, -1)

        calendar[Calendar.HOUR_OF_DAY] = h
        calendar[Calendar.MINUTE] = m
        calendar[Calendar.SECOND] = s

        return calendar
    }


}
