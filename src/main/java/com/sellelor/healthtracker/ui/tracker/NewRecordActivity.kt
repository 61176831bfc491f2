/*
 * Lets the user enter a new blood pressure reading, or edit or delete an existing one, then
 * returns a result string to the calling screen and closes. onCreate reads the editMode extra and
 * either loads a Gson-encoded HRecord from the intent or fills in default readings, while
 * initViews wires up the buttons, the date and time dialogs and the save flow. All inputs write
 * into the shared hRecord and calendar fields. The three NumberPickers set the readings and
 * refresh the status texts and the level bar, while the shortcut buttons and dialogs set
 * hRecord.timeStamp. Saving checks the reading, then either updates in place when editing or, for
 * a new record, runs a duplicate-minute check on a background dispatcher before inserting.
 */
package com.sellelor.healthtracker.ui.tracker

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
import com.sellelor.healthtracker.databinding.ActivityNewRecordBinding
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.repo.bpLevels
import com.sellelor.healthtracker.repo.pickerValuesDia
import com.sellelor.healthtracker.repo.getPickerValuesPulse
import com.sellelor.healthtracker.repo.pickerValuesSys
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.ui.adapters.BpLevelAdapter
import com.sellelor.healthtracker.ui.adapters.InfoLevelAdapter
import com.sellelor.healthtracker.ui.helper.bpInfoLevels
import com.sellelor.healthtracker.ui.helper.getBpStatus
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.checkDigit
import com.sellelor.healthtracker.utils.getFormattedDateForEditText
import com.sellelor.healthtracker.utils.getFormattedTimeForEditText
import com.sellelor.healthtracker.utils.getTimeStampWithoutSeconds
import com.sellelor.healthtracker.utils.hide
import com.sellelor.healthtracker.utils.show
import com.sellelor.healthtracker.utils.toFormattedDate
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.iapads.AdUtilsX
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRecordActivity : AppCompatActivity() {
    lateinit var binding: ActivityNewRecordBinding

    /**
     * Timestamp of the record as it was opened for editing. Update and delete use this original
     * value rather than hRecord.timeStamp, which the user may have changed on screen.
     */
    var editRecordId: Long = 0
    var isEditMode: Boolean = false

    var defaultValue = 136

    /**
     * Type codes that initPickerValue uses to choose the range, the labels and the hRecord field
     * for each picker.
     */
    val SPINNER_SYSTOLIC = 1
    val SPINNER_DIASTOLIC = 2
    val SPINNER_PULSE = 3

    /**
     * Picker bounds. initPickerValue sets each maxValue one below these, so systolic and diastolic
     * run from 20 to 299 and pulse runs from 20 to 199.
     */
    val minSystolic = 20
    val minDiastolic = 20
    val minPulse = 20
    var maxSystolic = 300
    val maxDiastolic = 300
    val maxPulse = 200

    /**
     * The record being built or edited, shared by every input handler: the pickers write the
     * readings, and the date, time and shortcut handlers write timeStamp.
     */
    var hRecord = HRecord()
    /**
     * Date and time that the date dialog starts from and that both dialogs write into. The
     * shortcut buttons replace it with a fresh instance, while the dialogs change its fields in
     * place.
     */
    var calendar = Calendar.getInstance()

    /**
     * Passes the base context through LocaleManager before the activity uses it, so resources are
     * looked up through the context it returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityNewRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // initViews runs first. It stamps hRecord with the current time and binds the listeners
        // that the later callOnClick relies on.
        initViews()



        // Edit mode expects the hRecord extra as Gson JSON. Anything that throws while loading it,
        // such as a null timestamp or reading hit by !!, lands in the catch below and closes the
        // screen.
        isEditMode = intent.getBooleanExtra("editMode", false)

        if (isEditMode) {
            try {
                binding.tvPageTitle.text = getString(R.string.edit_this_record)
                binding.clickDelete.visibility = View.VISIBLE
                val hRecordStr = intent.getStringExtra("hRecord")
                hRecord = Gson().fromJson(hRecordStr, HRecord::class.java)
                // Keep the original timestamp for update and delete, and move calendar to it so
                // the date dialog opens on the record's date.
                editRecordId = hRecord.timeStamp!!
                val date = Date()
                date.time = hRecord.timeStamp!!
                calendar.time = date
                binding.etDateSelect.setText(getFormattedDateForEditText(hRecord.timeStamp!!))
                binding.etTimeSelect.setText(getFormattedTimeForEditText(hRecord.timeStamp!!))

                // Each picker starts at the stored reading, and its listener writes later changes
                // back into hRecord.
                initPickerValue(
                    binding.npSystolic,
                    hRecord.systolic!!,
                    SPINNER_SYSTOLIC,
                )

                initPickerValue(
                    binding.npDiastolic,
                    hRecord.diastolic!!,
                    SPINNER_DIASTOLIC,
                )

                initPickerValue(
                    binding.npPulse,
                    hRecord.pulse!!,
                    SPINNER_PULSE,
                )

                // The status texts and the level bar are filled once here; after that, the picker
                // listeners refresh them.
                binding.tvBpStatusHeader.text = hRecord.getBpStatus().statusMessage
                binding.tvBpLevelStatusCodeMsg.text = hRecord.getBpStatus().statusCode
                binding.tvBpStatusDetailMsg.text = hRecord.getBpStatus().statusDetailMessage

                initBpLevelBar()

            } catch (e: Exception) {
                finish()
                e.printStackTrace()
            }

        } else {
            binding.tvPageTitle.text = HealthTracker.mresources.getString(R.string.new_record)
            binding.clickDelete.visibility = View.GONE
            // Defaults for a new record, so getBpStatus and the pickers have values before any
            // input.
            hRecord.systolic = 100
            hRecord.diastolic = 75
            hRecord.pulse = 70

            initPickerValue(
                binding.npSystolic,
                hRecord.systolic!!,
                SPINNER_SYSTOLIC,
            )

            initPickerValue(
                binding.npDiastolic,
                hRecord.diastolic!!,
                SPINNER_DIASTOLIC,
            )

            initPickerValue(
                binding.npPulse,
                hRecord.pulse!!,
                SPINNER_PULSE,
            )

            binding.tvBpStatusHeader.text = hRecord.getBpStatus().statusMessage
            binding.tvBpLevelStatusCodeMsg.text = hRecord.getBpStatus().statusCode
            binding.tvBpStatusDetailMsg.text = hRecord.getBpStatus().statusDetailMessage

            initBpLevelBar()

            // Runs the Now handler, which sets timeStamp and calendar to the current moment and
            // fills the date and time fields, so a new record can be saved without opening a
            // dialog.
            binding.clickNow.callOnClick()
        }

        // Ads are loaded only for users without premium.
        if (!HealthTracker.appPref.isUserHasPremium) {
            AdUtilsX.loadAd(this.applicationContext)
        }
    }

    private fun initViews() {
        calendar.time = Date()
        hRecord.timeStamp = calendar.timeInMillis
        binding.imgGoBack.setOnClickListener {
            onBackPressed()
        }


        binding.includePopupInfo.root.setOnClickListener(null)
        // Got it closes the info popup, and the level info button opens it, which also loads the
        // level guide.
        binding.includePopupInfo.btnGotIt.setOnClickListener {
            showBpInformation(false)
        }
        binding.clickBpLevelInfo.setOnClickListener {
            showBpInformation(true)
        }

        binding.clickDelete.setOnClickListener {
            showDeletePopup(hRecord)
        }


        // Yesterday and Today keep the hour, minute and second of the current timestamp and move
        // only the date, through changeOnlyDateToNow. Now takes the full current moment. For
        // example, a record at 08:15:30 becomes yesterday at 08:15:30.
        binding.clickYesterday.setOnClickListener {
            it.animateBounce()
            calendar = Calendar.getInstance()
            calendar.time = Date()
            hRecord.timeStamp = hRecord.changeOnlyDateToNow(true).timeInMillis

            val today = toFormattedDate(calendar, "dd/MM/yyyy")
            val currentTime = toFormattedDate(calendar, "hh:mm a")
            binding.etDateSelect.setText(today)
            binding.etTimeSelect.setText(currentTime)
        }
        binding.clickNow.setOnClickListener {
            it.animateBounce()
            calendar = Calendar.getInstance()
            calendar.time = Date()
            hRecord.timeStamp = calendar.timeInMillis

            val today = toFormattedDate(calendar, "dd/MM/yyyy")
            val currentTime = toFormattedDate(calendar, "hh:mm a")
            binding.etDateSelect.setText(today)
            binding.etTimeSelect.setText(currentTime)
        }
        binding.clickToday.setOnClickListener {
            it.animateBounce()
            calendar = Calendar.getInstance()
            calendar.time = Date()
            hRecord.timeStamp = hRecord.changeOnlyDateToNow(false).timeInMillis

            val today = toFormattedDate(calendar, "dd/MM/yyyy")
            val currentTime = toFormattedDate(calendar, "hh:mm a")
            binding.etDateSelect.setText(today)
            binding.etTimeSelect.setText(currentTime)
        }
        // These checks run in order, and each one stops the save with a toast: systolic below
        // diastolic (equal values pass), an empty date or time field, then a timestamp later than
        // getTodayTimeStamp().
        binding.buttonSave.setOnClickListener {
            it.animateBounce()
            // The !! holds because onCreate always loads or fills in both readings before this
            // button can be used.
            if (hRecord.systolic!! < hRecord.diastolic!!) {
                toast(this, getString(R.string.systolic_number_must_exceed_diastolic))
                return@setOnClickListener
            }

            if (binding.etDateSelect.text.toString().isEmpty() || binding.etTimeSelect.text.toString().isEmpty()) {
                toast(this, getString(R.string.please_enter_date_and_time))
                return@setOnClickListener
            }

            // Check future date
            if (hRecord.timeStamp!! > getTodayTimeStamp()) {
                toast(this, getString(R.string.future_record_cannot_be_added))
                return@setOnClickListener
            }


            // Edit mode saves and closes at once. Add mode hands off to checkAndUpdate, which may
            // show the duplicate popup instead of saving.
            if (isEditMode) {
                DbUtils(applicationContext).updateHealthRecord(hRecord, editRecordId)
                sendBackResult("editSuccess")
            } else {
                checkAndUpdate(hRecord)
            }

            // Set as soon as the checks pass, even in add mode, where the background duplicate
            // check has not finished yet.
            HealthTracker.appPref.putBoolean("show_loaded_ad", true)
        }

        // The dialog opens on calendar's date and cannot go past the current moment. Choosing a
        // date changes only year, month and day on calendar, so the time already chosen is kept.
        binding.etDateSelect.setOnClickListener {
            val now = Calendar.getInstance()
            Log.e("dlfkjldksf", "C-> " + now.timeInMillis)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar[Calendar.DAY_OF_MONTH]
            Log.e("dlfkjldksf", "F-> " + now.timeInMillis)
            val datePickerDialog = DatePickerDialog(this, R.style.DialogPickerTheme, { _, yearX, monthOfYear, dayOfMonth ->
                binding.etDateSelect.setText(checkDigit(dayOfMonth) + "/" + checkDigit(monthOfYear + 1) + "/" + yearX)
                val date = "" + yearX + "-" + checkDigit(monthOfYear + 1) + "-" + checkDigit(dayOfMonth)
                Log.e("dlfkjldksf", "date-> $date")

                // The month from the dialog is zero-based. It goes into calendar as is and is
                // displayed as monthOfYear + 1, so index 2 shows as month 3.
                calendar.set(Calendar.YEAR, yearX)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                hRecord.timeStamp = calendar.timeInMillis
                Log.e("dlfkjldksf", "G-> " + calendar.timeInMillis)

            }, year, month, day)
            datePickerDialog.datePicker?.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }


        // The dialog opens on the current clock time, not on calendar, in 12-hour mode. The chosen
        // hour and minute are set on calendar, which keeps its date.
        binding.etTimeSelect.setOnClickListener {
            val now = Calendar.getInstance()
            val hour = now[Calendar.HOUR_OF_DAY]
            val minute = now[Calendar.MINUTE]
            val timePickerDialog = TimePickerDialog(this, R.style.DialogPickerTheme, { _, hourOfDay, min ->
                calendar.set(Calendar.MINUTE, min)
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                hRecord.timeStamp = calendar.timeInMillis
                Log.e("asdjhd", hRecord.timeStamp.toString())
                Log.e("dlfkjldksfs", calendar.timeInMillis.toString())

                // Converts the hour to 12-hour text: hour 0 shows as 12 AM, 12 as 12 PM and 13 as
                // 1 PM.
                var hour = hourOfDay
                if (hour == 0) {
                    hour = 12
                }
                if (hour > 12) {
                    hour -= 12
                }
                val AM_PM = if (hourOfDay < 12) "AM" else "PM"
                binding.etTimeSelect.setText(checkDigit(hour) + ":" + checkDigit(min) + " " + AM_PM)

            }, hour, minute, false)
            timePickerDialog.setTitle("Select Time")
            timePickerDialog.show()
        }
    }

    /**
     * Builds a calendar for the current moment, moves it back one day when isYesterday is true,
     * then copies in this record's hour, minute and second, leaving the milliseconds of now. For
     * example, a timestamp at 21:40:05 with true gives yesterday at 21:40:05.
     */
    fun HRecord.changeOnlyDateToNow(isYesterday: Boolean): Calendar {
        val savedCal = Calendar.getInstance()
        savedCal.timeInMillis = this.timeStamp!!
        val hours = savedCal.get(Calendar.HOUR_OF_DAY)
        val minute = savedCal.get(Calendar.MINUTE)
        val seconds = savedCal.get(Calendar.SECOND)

        calendar = Calendar.getInstance()
        calendar.time = Date()

        if (isYesterday) calendar.add(Calendar.DATE, -1)

        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, seconds)

        return calendar
    }

    /**
     * Runs the query on the IO dispatcher and the UI work back on the main one. If a stored record
     * has the same minute-truncated timestamp as hRecord, the popup appears and nothing is saved
     * until Add is pressed. Otherwise the record is saved and the screen closes with addSuccess.
     */
    fun checkAndUpdate(hRecord: HRecord) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                val fromTime = Calendar.getInstance()
                // The query window runs from two minutes before the minute-truncated timestamp up
                // to the end of its minute. For example, a timestamp of 10:05:40 gives a window
                // from 10:03:00 to 10:05:59.999.
                fromTime.timeInMillis = hRecord.timeStamp!!.getTimeStampWithoutSeconds()
                fromTime[Calendar.MILLISECOND] = 0
                fromTime.add(Calendar.MINUTE, -2)
                val timeFrom = fromTime.timeInMillis
                Log.e("datetestingtime", "timetime->$timeFrom")

                // The upper bound is the last millisecond of hRecord's minute, matching the window
                // described above.
                val records: ArrayList<HRecord> = HealthTracker.appDb.hRecordDao().getRecordByDate(timeFrom, hRecord.timeStamp!!.getTimeStampWithoutSeconds() + 59999) as ArrayList<HRecord>

                Log.e("dfdfdsf", Gson().toJson(records))
                withContext(Dispatchers.Main) {
                    if (records.isNotEmpty()) {
                        var isExist = false
                        for (item in records) {
                            val timeDb = item.timeStamp!!.getTimeStampWithoutSeconds()
                            val timeNow = hRecord.timeStamp!!.getTimeStampWithoutSeconds()
                            Log.e("datetesting", "timeDb->$timeDb")
                            Log.e("datetesting", "timeNow->$timeNow")
                            // Records from the two earlier minutes are fetched, but only an exact
                            // minute match counts; for example, 10:04 against 10:05 is not a
                            // duplicate.
                            if (timeDb == timeNow) isExist = true
                        }
                        if (isExist) {
                            Log.e("datetesting", "already exisits")
                            showAlreadyExistPopup(true)
                        } else {
                            showAlreadyExistPopup(false)
                            DbUtils(applicationContext).saveHealthRecord(hRecord)
                            sendBackResult("addSuccess")
                        }
                    } else {
                        Log.e("datetesting", "dont exisits")
                        Log.e("datetesting", "dont exisits")
                        showAlreadyExistPopup(false)
                        DbUtils(applicationContext).saveHealthRecord(hRecord)
                        sendBackResult("addSuccess")
                    }

                    // Add and Cancel on the duplicate popup are bound again after every check. Add
                    // saves hRecord as it is, even though a record for that minute exists.
                    binding.rootL.clickAdd.setOnClickListener {
                        DbUtils(applicationContext).saveHealthRecord(hRecord)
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
     * Hides the action bar and lets the window lay out beyond the screen's decor bounds.
     */
    private fun enableFullScreen() {
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Sets the range, labels and start value of one picker by type. It then installs a listener
     * that copies each new value straight into hRecord, shows it as text and redraws the status
     * texts and the level bar. NumberPicker shows displayedValues[value - minValue], so the labels
     * line up with the values only if each array starts at 20.
     */
    private fun initPickerValue(np: NumberPicker, defaultValue: Int, type: Int) {
        np.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Scrolling past the top value wraps around to the bottom, and the other way round.
        np.wrapSelectorWheel = true

        if (type == SPINNER_SYSTOLIC) {
            np.displayedValues = pickerValuesSys
            np.minValue = minSystolic
            np.maxValue = maxSystolic + 1 - 2
            np.value = defaultValue

        } else if (type == SPINNER_DIASTOLIC) {
            np.displayedValues = pickerValuesDia
            np.minValue = minDiastolic
            np.maxValue = maxDiastolic + 1 - 2
            np.value = defaultValue

        } else if (type == SPINNER_PULSE) {
            // copyOfRange(19, 200) takes indices 19 to 199, which is 181 labels for the 180 values
            // from 20 to 199.
            np.displayedValues = getPickerValuesPulse().copyOfRange(minPulse - 1, maxPulse)
            np.minValue = minPulse
            np.maxValue = maxPulse + 1 - 2
            np.value = defaultValue
        }
        val data = arrayOf("20", "21", "22", "23")

        // Each value change is applied in a MainScope coroutine on the main dispatcher, because it
        // touches views and hRecord.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                np.setOnValueChangedListener { _, _, newVal ->
                    MainScope().launch {
                        withContext(Dispatchers.Main) {
                            when {
                                type == SPINNER_SYSTOLIC -> {
                                    binding.tvSystolicVal.text = newVal.toString()
                                    hRecord.systolic = newVal
                                }

                                type == SPINNER_DIASTOLIC -> {
                                    binding.tvDiastolicVal.text = newVal.toString()
                                    hRecord.diastolic = newVal
                                }
                                type == SPINNER_PULSE -> {
                                    binding.tvPulseVal.text = newVal.toString()
                                    hRecord.pulse = newVal
                                }
                            }
                            binding.tvBpStatusHeader.text = hRecord.getBpStatus().statusMessage
                            binding.tvBpLevelStatusCodeMsg.text = hRecord.getBpStatus().statusCode
                            binding.tvBpStatusDetailMsg.text = hRecord.getBpStatus().statusDetailMessage
                            initBpLevelBar()
                        }
                    }

                }
            }
        }

    }

    /**
     * Another setup that builds the labels 0 to 349 on the IO dispatcher and, after the last one,
     * sets the range, labels, start value and listener, swallowing any exception. Its listener
     * stores the picker value minus the minimum. For example, a systolic picker at 120 shows the
     * label at index 100, which is "100", and stores 100.
     */
    private fun initPickerValue222(np: NumberPicker, defaultValue: Int, type: Int) {
        np.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        val data = arrayOfNulls<String>(350)


        MainScope().launch {
            withContext(Dispatchers.IO) {
                for (i in data.indices) {
                    data[i] = i.toString()
                    if ((i == data.size - 1)) {

                        try {
                            when {
                                type == SPINNER_SYSTOLIC -> {
                                    np.minValue = minSystolic
                                    np.maxValue = maxSystolic

                                }

                                type == SPINNER_DIASTOLIC -> {
                                    np.minValue = minDiastolic
                                    np.maxValue = maxDiastolic

                                }
                                type == SPINNER_PULSE -> {
                                    np.minValue = minPulse
                                    np.maxValue = maxPulse

                                }
                            }
                            np.displayedValues = data
                            np.value = defaultValue
                            np.setOnValueChangedListener { _, _, newVal ->
                                MainScope().launch {
                                    withContext(Dispatchers.Main) {
                                        when {
                                            type == SPINNER_SYSTOLIC -> {
                                                binding.tvSystolicVal.text = newVal.toString()
                                                hRecord.systolic = newVal - minSystolic
                                            }

                                            type == SPINNER_DIASTOLIC -> {
                                                binding.tvDiastolicVal.text = newVal.toString()
                                                hRecord.diastolic = newVal - minDiastolic
                                            }
                                            type == SPINNER_PULSE -> {
                                                binding.tvPulseVal.text = newVal.toString()
                                                hRecord.pulse = newVal - minPulse
                                            }
                                        }
                                        binding.tvBpStatusHeader.text = hRecord.getBpStatus().statusMessage
                                        binding.tvBpLevelStatusCodeMsg.text = hRecord.getBpStatus().statusCode
                                        binding.tvBpStatusDetailMsg.text = hRecord.getBpStatus().statusDetailMessage
                                        initBpLevelBar()
                                    }
                                }

                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

    }

    /**
     * Rebuilds the level bar from scratch on every call: a centered flex row whose adapter gets
     * hRecord's current status level and the full bpLevels list, with item clicks doing nothing.
     * The level must not be null.
     */
    fun initBpLevelBar() {
        val manager = FlexboxLayoutManager(this.applicationContext)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.CENTER
        Log.e("lkhsdls", Gson().toJson(hRecord))
        val adapter =
                BpLevelAdapter(hRecord.getBpStatus().level!!, bpLevels) { _, _ ->
                }
        binding.rcViewBpLevel.layoutManager = manager
        binding.rcViewBpLevel.adapter = adapter
    }

    /**
     * Uses the shared confirm layout relabelled Cancel and Delete, with its title hidden but still
     * taking up space. The transparent background lets the layout draw its own shape, and the try
     * covers a dialog whose window is null.
     */
    fun showDeletePopup(hRecord: HRecord) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialogue_confirm, null)
        dialogBuilder.setView(dialogView)
        val clickExit = dialogView.findViewById<Button>(R.id.btnExit)
        val clickCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val appname = dialogView.findViewById<TextView>(R.id.appName)
        appname.visibility = View.INVISIBLE


        clickCancel.text = HealthTracker.mresources.getString(R.string.cancel)
        clickExit.text = HealthTracker.mresources.getString(R.string.delete)


        val alertDialogL = dialogBuilder.create()
        try {
            alertDialogL.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {

        }

        // The timestamp is reset to the loaded one before deleting, so a date or time changed on
        // screen does not change the record that is passed.
        clickExit.setOnClickListener {
            hRecord.timeStamp = editRecordId
            DbUtils(applicationContext).deleteHealthRecord(hRecord)
            alertDialogL.dismiss() // Dismiss the dialog before finish
            sendBackResult("itemDeleted")
        }

        clickCancel.setOnClickListener { alertDialogL.dismiss() }

        alertDialogL.show()
    }

    /**
     * Opening the popup also switches it to the level guide through updateInfoPageData.
     */
    fun showBpInformation(stat: Boolean) {
        if (stat) {
            binding.popupInformation.visibility = View.VISIBLE
            updateInfoPageData()
        } else binding.popupInformation.visibility = View.GONE
    }

    fun showAlreadyExistPopup(stat: Boolean) {
        if (stat) {
            binding.layoutAlreadyExists.visibility = View.VISIBLE
        } else binding.layoutAlreadyExists.visibility = View.GONE
    }

    /**
     * Back first closes whichever overlay is open, the info popup before the duplicate popup. Only
     * when neither is open does it return onBackPressed and finish.
     */
    override fun onBackPressed() {
        when {
            binding.popupInformation.visibility == View.VISIBLE -> {
                showBpInformation(false)
            }
            binding.layoutAlreadyExists.visibility == View.VISIBLE -> {
                showAlreadyExistPopup(false)
            }
            else -> sendBackResult("onBackPressed")
        }
    }

    /**
     * Every outcome, including back, returns RESULT_OK. The caller tells them apart by the RESULT
     * extra: editSuccess, addSuccess, itemDeleted or onBackPressed.
     */
    fun sendBackResult(resultMessage: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("RESULT", resultMessage)
        setResult(RESULT_OK, resultIntent)
        finish()
    }


    fun updateInfoPageData() {
        // Swaps the plain info popup for the level-guide popup. Both close buttons close the whole
        // popup, as back does.
        binding.includePopupInfo.root.visibility = View.GONE
        binding.includePopLevelInfo.root.show()

        binding.includePopLevelInfo.root.setOnClickListener {}
        binding.includePopLevelInfo.clickClose.setOnClickListener { showBpInformation(false) }
        binding.includePopLevelInfo.btnGotIt.setOnClickListener { showBpInformation(false) }

        val rcViewGuidelines = binding.includePopLevelInfo.rcViewLevel


        // The guide list does not scroll on its own inside its parent. Its rows come from
        // bpInfoLevels, clicks on them are ignored, and errors while binding are swallowed.
        try {

            rcViewGuidelines.layoutManager = LinearLayoutManager(applicationContext)
            rcViewGuidelines.isNestedScrollingEnabled = false
            val adapter = InfoLevelAdapter(bpInfoLevels) { _, _, _ ->
            }
            rcViewGuidelines.adapter = adapter

        } catch (e: Exception) {
        }

    }


}
