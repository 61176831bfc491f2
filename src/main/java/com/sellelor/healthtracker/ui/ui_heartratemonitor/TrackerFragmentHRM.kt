/*
 * Shows saved heart-rate records in three places: a short list, a horizontal graph and a card with
 * average, maximum and minimum pulse. Each load reads the Room DAO on the IO dispatcher and then
 * fills the views on the main thread. A range of the last 24 hours, 7 days or month picks which
 * records feed the graph and the card. Premium users change the range with the up and down
 * controls. Adding, editing and opening all records go through one result launcher, and any
 * recognised result reloads the data for `currentRange`.
 */
package com.sellelor.healthtracker.ui.ui_heartratemonitor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.FragmentTrackerHrmBinding
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.repo.recordAddedPulse
import com.sellelor.healthtracker.repo.recordUpdatedPulse
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.helper.getPulseStatus
import com.sellelor.healthtracker.ui.helper.setBpLevelDotHRM
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.changeTintColor
import com.sellelor.healthtracker.utils.getDummyRecordsHRM
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.vibrate
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackerFragmentHRM : Fragment(R.layout.fragment_tracker_hrm) {
    val TAG = "log_TrackerFragment"
    lateinit var binding: FragmentTrackerHrmBinding
    lateinit var applicationContext: Context
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Range codes run from 1 to 3 and `currentRange` always stays within them, because the up
     * control only increments below 3 and the down control only decrements from 2 or 3.
     */
    var BP_24_HOUR = 1
    var BP_7_DAYS = 2
    var BP_MONTHLY = 3
    var currentRange = BP_24_HOUR

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTrackerHrmBinding.bind(view)
        applicationContext = requireContext()

        initViewListeners()

        // The launcher is registered here, so it exists before any click can reach it. Only
        // `RESULT_OK` results are handled. Each of the four known `RESULT` strings reloads the
        // current range, and some also show a toast first.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The `!!` calls require every OK result to carry extras; a result without data or
                // extras throws a `NullPointerException` here.
                Log.e("lkajff", result.data!!.extras!!.get("RESULT").toString())
                if (result.data!!.extras!!.get("RESULT") == "editSuccess") {
                    toast(requireContext(), recordUpdatedPulse())
                    getAndShowHealthRecords(currentRange)
                } else if (result.data!!.extras!!.get("RESULT") == "addSuccess") {
                    toast(requireContext(), recordAddedPulse())
                    getAndShowHealthRecords(currentRange)
                } else if (result.data!!.extras!!.get("RESULT") == "onBackPressed") {
                    getAndShowHealthRecords(currentRange)
                } else if (result.data!!.extras!!.get("RESULT") == "itemDeleted") {
                    toast(requireContext(), getString(R.string.record_deleted))
                    getAndShowHealthRecords(currentRange)
                }
            }
        }

        getAndShowHealthRecords(currentRange)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViewListeners() {
        // Styles the arrow controls for the starting range, which also triggers a load for that
        // range.
        updateArrowSwitch()

        binding.btnAddRecord.setOnClickListener {
            val intent = Intent(requireContext(), NewRecordActivityHRM::class.java)
            activityResultLauncher.launch(intent)
        }
        binding.clickAllReadings.setOnClickListener {

            // Non-premium users get the purchase popup instead. The cast to `HomeActivity` sits
            // inside `try`, so any other host only prints the stack trace.
            if (HealthTracker.appPref.isUserHasPremium) {
                val intent = Intent(requireContext(), AllRecordsHRMActivity::class.java)
                activityResultLauncher.launch(intent)
            } else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The empty listener makes the layout clickable, so its taps are consumed and do not reach
        // the views behind it.
        binding.noDataLayout.setOnClickListener { }
        binding.noRangeData.root.setOnClickListener {
            val intent = Intent(requireContext(), NewRecordActivityHRM::class.java)
            activityResultLauncher.launch(intent)
        }
        binding.clickDaUp.setOnClickListener {
            if (HealthTracker.appPref.isUserHasPremium) {
                binding.imgUpArrow.animateBounce()

                // The range only moves up below monthly. For example, at 3 it stays 3 with no
                // vibration, but `updateArrowSwitch` still runs and reloads.
                if (currentRange < BP_MONTHLY) {
                    currentRange += 1
                    requireContext().vibrate()
                }
                updateArrowSwitch()
                Log.e("dsdsd", currentRange.toString())
            } else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
        binding.clickDaDown.setOnClickListener {
            if (HealthTracker.appPref.isUserHasPremium) {
                binding.imgDownArrow.animateBounce()
                // The range only moves down from 7 days or monthly, so it never goes below the
                // 24-hour code.
                if (currentRange in BP_7_DAYS..BP_MONTHLY) {
                    currentRange -= 1
                    requireContext().vibrate()
                }
                updateArrowSwitch()
                Log.e("dsdsd", currentRange.toString())
            } else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each range has its own style: at 24 hours the down half loses its background and is greyed,
     * and at monthly the up half is. Every branch also reloads the records for its range.
     */
    fun updateArrowSwitch() {
        if (currentRange == BP_24_HOUR) {
            binding.idTimePeriod.text = requireContext().resources.getString(R.string.average_values_24hour)

            binding.clickDaUp.changeBg(R.drawable.shape_half_enabled_top)
            binding.imgUpArrow.changeTintColor(R.color.enabled_black)
            binding.clickDaDown.background = null
            binding.imgDownArrow.changeTintColor(R.color.disabled_grey)


            getAndShowHealthRecords(BP_24_HOUR)
        } else if (currentRange == BP_7_DAYS) {
            binding.idTimePeriod.text = requireContext().resources.getString(R.string.average_values_7days)

            binding.clickDaUp.changeBg(R.drawable.shape_half_enabled_top)
            binding.imgUpArrow.changeTintColor(R.color.enabled_black)
            binding.clickDaDown.changeBg(R.drawable.shape_half_enabled_bottom)
            binding.imgDownArrow.changeTintColor(R.color.enabled_black)

            getAndShowHealthRecords(BP_7_DAYS)
        } else if (currentRange == BP_MONTHLY) {
            binding.idTimePeriod.text = requireContext().resources.getString(R.string.average_values_monthly)

            binding.clickDaUp.background = null
            binding.imgUpArrow.changeTintColor(R.color.disabled_grey)
            binding.clickDaDown.changeBg(R.drawable.shape_half_enabled_bottom)
            binding.imgDownArrow.changeTintColor(R.color.enabled_black)

            getAndShowHealthRecords(BP_MONTHLY)
        }

    }

    internal fun showHealthRecords(recordsList: ArrayList<HRMRecord>) {
        try {
            // A grid with a span count of 1 and vertical orientation lays records out as a plain
            // single-column list.
            val layoutManager = GridLayoutManager(
                activity,
                1, GridLayoutManager.VERTICAL, false
            )

            // The adapter callback has two paths. The delete action removes the record through
            // `DbUtils`, shows a toast and reloads. Any other action opens the record for editing,
            // serialised to JSON under `hrmRecord` with `editMode` set.
            val adapter = HRMRecordAdapter(recordsList, false) { record, action, position ->

                if (action == DbUtils.CLICK_DELETE) {
                    //DeleteRecord
                    DbUtils(requireContext()).deleteHrmRecord(record)
                    toast(requireContext(), resources.getString(R.string.record_deleted))
                    getAndShowHealthRecords(currentRange)
                } else {
                    val intent =
                        Intent(applicationContext, NewRecordActivityHRM::class.java)
                    intent.putExtra("editMode", true)
                    intent.putExtra("hrmRecord", Gson().toJson(record))
                    activityResultLauncher.launch(intent)
                }

            }

            binding.rcViewRecord.setNestedScrollingEnabled(true)
            binding.rcViewRecord.setLayoutManager(layoutManager)
            binding.rcViewRecord.adapter = adapter
        } catch (e: Exception) {

        }
    }

    internal fun initCustomGraph(recordsList: ArrayList<HRMRecord>) {
        MainScope().launch {
            withContext(Dispatchers.IO) {


            }
        }


        // Graph bars scroll horizontally, and tapping one opens the same edit screen as the list
        // does.
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        val adapter = HrmGraphAdapter(0, recordsList) { record, position ->
            val intent = Intent(applicationContext, NewRecordActivityHRM::class.java)
            intent.putExtra("editMode", true)
            intent.putExtra("hrmRecord", Gson().toJson(record))
            activityResultLauncher.launch(intent)
        }

        binding.rcCustomGraph.layoutManager = layoutManager
        binding.rcCustomGraph.adapter = adapter


    }
    /**
     * Two queries run per load: the latest records feed the list, and the records in the range
     * feed the graph and the summary card.
     */
    fun getAndShowHealthRecords(type: Int) {
        MainScope().launch {
            var latestRecords: ArrayList<HRMRecord>

            withContext(Dispatchers.IO) {
                val todayTimeStamp = getTodayTimeStamp()
                val startCalendar = Calendar.getInstance()

                // The start is found by counting back whole hours from now: 24, 168 (7 × 24) or
                // 720 (30 × 24). So "monthly" here means the last 30 days. A type outside 1 to 3
                // leaves the start at the current time.
                if (type == BP_24_HOUR) {
                    startCalendar.add(Calendar.HOUR, -24)
                } else if (type == BP_7_DAYS) {
                    startCalendar.add(Calendar.HOUR, -168)
                } else if (type == BP_MONTHLY) {
                    startCalendar.add(Calendar.HOUR, -720)
                }
                val startTime = startCalendar.time.time

                val hrmDao = HealthTracker.appDb.hrmRecordDao()
                // Both DAO results are cast to `ArrayList`, so the cast only succeeds if the DAO
                // returns that list type.
                latestRecords = hrmDao.getHRMRecordFirst5() as ArrayList<HRMRecord>
                var rangeRecords = hrmDao.getHRMRecordAllByDate(startTime, todayTimeStamp) as ArrayList<HRMRecord>

                // View updates are switched back to the main thread, since views must not be
                // touched from the IO dispatcher.
                withContext(Dispatchers.Main) {
                    if (rangeRecords.isEmpty()) {
                        if (type == BP_24_HOUR) {
                            showNoDataInRange(true, "No records found in last 24 hours")
                        } else if (type == BP_7_DAYS) {
                            showNoDataInRange(true, "No records found in last 7 days")
                        } else if (type == BP_MONTHLY) {
                            showNoDataInRange(true, "No records found in this month")
                        }

                    } else {
                        showNoDataInRange(false, "")
                    }

                    // Whether any saved record exists is decided from `latestRecords`, not from
                    // the range. With no records at all, sample data fills all three views. The
                    // no-data prompt is then shown, which also hides the empty-range message set
                    // just above.
                    if (latestRecords.isNotEmpty()) {
                        showHealthRecords(latestRecords)
                        initCustomGraph(rangeRecords)
                        showDaily24Card(rangeRecords)
                        showNoDataPrompt(false)
                        binding.tvSampleData.visibility = View.GONE
                    } else {
                        // No saved records yet: show sample data
                        showHealthRecords(getDummyRecordsHRM())
                        initCustomGraph(getDummyRecordsHRM())
                        showDaily24Card(getDummyRecordsHRM())
                        showNoDataPrompt(true)
                        binding.tvSampleData.visibility = View.VISIBLE
                    }
                }
            }
        }


    }

    /**
     * The summary is computed on IO, and the text is set on the main thread. Zero in `minPulse`
     * and `maxPulse` means no value yet. For example, pulses 72, 80 and 65 give a total of 217, an
     * average of 72.33 shown as 72, a max of 80 and a min of 65.
     */
    internal fun showDaily24Card(list24hours: ArrayList<HRMRecord>) {
        var minPulse = 0
        var maxPulse = 0
        var totalPulse = 0f
        var avgPulse = 0f

        MainScope().launch {
            withContext(Dispatchers.IO) {
                if (list24hours.isNotEmpty()) {
                    list24hours.forEach { record ->
                        val pulse = record.pulse!!
                        totalPulse += pulse.toFloat()
                        if (minPulse == 0) {
                            minPulse = pulse
                        } else {
                            if (pulse < minPulse) {
                                minPulse = pulse
                            }
                        }
                        if (maxPulse == 0) {
                            maxPulse = pulse
                        } else {
                            if (pulse > maxPulse) {
                                maxPulse = pulse
                            }
                        }

                        // The average is recomputed on each pass, but only the value after the
                        // last record is used.
                        avgPulse = totalPulse / list24hours.size
                    }

                }


                withContext(Dispatchers.Main) {
                    if (list24hours.isNotEmpty()) {
                        binding.tvAvgPulseVal.text = avgPulse.roundToInt().toString()
                        binding.tvMaxVal.text = maxPulse.toString()
                        binding.tvMinVal.text = minPulse.toString()


                        // A synthetic record with today's timestamp and the rounded average is
                        // built so `getPulseStatus` can supply both the status message and the
                        // level dot.
                        val avgRecord = HRMRecord(getTodayTimeStamp(), avgPulse.roundToInt())
                        binding.tvBpStatusMsg.text =
                            getPulseStatus(avgRecord).statusMessage
                        binding.imgBpLevelDot.setBpLevelDotHRM(
                            getPulseStatus(avgRecord)
                        )
                    } else {
                        // With an empty list only the average is reset to "0", so the max, min and
                        // status views keep their previous contents.
                        binding.tvAvgPulseVal.text = "0"
                    }


                }
            }
        }


    }

    /**
     * With `stat` true the floating add button is swapped for the no-data layout, and the
     * empty-range message is hidden so the two prompts never show together.
     */
    fun showNoDataPrompt(stat: Boolean) {
        if (stat) {
            binding.btnAddRecord.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE

            showNoDataInRange(false, "")

            // The prompt's add button launches the new-record screen and restores the normal
            // layout at once, before any result returns.
            binding.noDataView.btnAddNewRecord.setOnClickListener {
                val intent = Intent(requireContext(), NewRecordActivityHRM::class.java)
                activityResultLauncher.launch(intent)
                binding.noDataLayout.visibility = View.GONE
                binding.btnAddRecord.visibility = View.VISIBLE
            }
        } else {
            binding.noDataLayout.visibility = View.GONE
            binding.btnAddRecord.visibility = View.VISIBLE
        }
    }

    /**
     * The empty-range message appears both in the summary area and over the graph. The graph lines
     * use `INVISIBLE` rather than `GONE`, so they keep their space in the layout.
     */
    fun showNoDataInRange(stat: Boolean, msg: String) {
        if (stat) {
            binding.tvNoAverageDataMsg.text = msg
            binding.layoutNoAverageData.visibility = View.VISIBLE

            binding.noRangeData.tvAlertMessage.text = msg
            binding.noRangeData.root.visibility = View.VISIBLE
            binding.layoutGraphLines.visibility = View.INVISIBLE

        } else {
            binding.layoutNoAverageData.visibility = View.GONE

            binding.noRangeData.root.visibility = View.GONE
            binding.layoutGraphLines.visibility = View.VISIBLE
        }
    }
}
