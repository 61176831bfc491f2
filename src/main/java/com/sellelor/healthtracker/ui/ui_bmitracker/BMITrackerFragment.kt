/*
 * Shows the user's BMI records for a selectable time range as a short list, a horizontal bar graph
 * and an averages card with a status message. When the view is created, the fragment sets up its
 * click listeners and an activity-result callback, then loads data. Each load runs two database
 * queries on the IO dispatcher and passes both lists back to the main thread, which refreshes the
 * list, the graph, the averages card and the empty-state views. The shared field currentRange
 * picks the time window; the up and down arrows step it, and every return from the add, edit or
 * all-records screens reloads that same range. When the latest-record query returns nothing,
 * placeholder records fill every view and a sample-data label is shown.
 */
package com.sellelor.healthtracker.ui.ui_bmitracker

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.FragmentBmiTrackerBinding
import com.sellelor.healthtracker.repo.recordAddedBmi
import com.sellelor.healthtracker.repo.recordUpdatedBmi
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.helper.getBmiStatus
import com.sellelor.healthtracker.ui.helper.setBpLevelDot
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.changeTintColor
import com.sellelor.healthtracker.utils.getBMIDummyRecords
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.vibrate

import java.util.Calendar

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BMITrackerFragment : Fragment(R.layout.fragment_bmi_tracker) {

    val TAG = "log_TrackerFragment"

    /**
     * Set from requireContext() in onViewCreated. The edit intents built in the list and graph
     * click callbacks use it.
     */
    lateinit var applicationContext: Context

    lateinit var binding: FragmentBmiTrackerBinding

    /**
     * Range codes compared against currentRange. The arrow handlers depend on their order 1 < 2 <
     * 3 to step between ranges.
     */
    var BP_24_HOUR = 1
    var BP_7_DAYS = 2
    var BP_MONTHLY = 3

    /**
     * Always one of the three range codes, because the arrow handlers clamp it between BP_24_HOUR
     * and BP_MONTHLY. It starts at the 24-hour window.
     */
    var currentRange = BP_24_HOUR

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the most recent load started by getAndShowHealthRecords so the next load, or
     * onDestroyView, can cancel it.
     */
    var loadJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBmiTrackerBinding.bind(view)
        applicationContext = requireContext()

        // Calls updateArrowSwitch, which already starts one load. The load at the end of this
        // method then cancels that earlier one through loadJob.
        initViewListeners()

        // The launcher must be registered here, before any click can call launch on it. Every
        // screen this fragment opens reports back through this single callback.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result!!.resultCode == RESULT_OK) {
                    Log.e("lkajff", result!!.data!!.extras!!["RESULT"].toString())

                    if (result!!.data!!.extras!!["RESULT"] == "editSuccess") {
                        toast(requireContext(), recordUpdatedBmi())
                        getAndShowHealthRecords(currentRange)
                    } else if (result.data!!.extras!!["RESULT"] == "addSuccess") {
                        toast(requireContext(), recordAddedBmi())
                        getAndShowHealthRecords(currentRange)
                    } else if (result.data!!.extras!!["RESULT"] == "onBackPressed") {
                        getAndShowHealthRecords(currentRange)
                    } else if (result.data!!.extras!!["RESULT"] == "itemDeleted") {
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels only the pending range load. Coroutines started by showDaily24Card are not
        // tracked here.
        loadJob?.cancel()
    }


    private fun initViewListeners() {
        // Sets the arrow styling and range label for the starting currentRange, and through it
        // starts the first data load.
        updateArrowSwitch()
        binding.btnAddRecord.setOnClickListener {
            val intent = Intent(requireContext(), BMINewRecordActivity::class.java)
            activityResultLauncher.launch(intent)

        }

        binding.clickAllReadings.setOnClickListener {
            // Viewing all records needs premium. Otherwise the host is cast to HomeActivity to
            // show the purchase popup, and a failed cast is caught and only printed.
            if (HealthTracker.appPref.isUserHasPremium) {
                val intent = Intent(requireContext(), AllRecordsActivity::class.java)
                activityResultLauncher.launch(intent)
            } else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }


            }
        }

        binding.noDataLayout.setOnClickListener {

        }
        // Tapping the "no data in this range" card opens the new-record screen, the same as the
        // add button.
        binding.noRangeData.apply {
            this.root.setOnClickListener {
                val intent = Intent(requireContext(), BMINewRecordActivity::class.java)
                activityResultLauncher.launch(intent)
            }

        }
        binding.clickDaUp.setOnClickListener {
            if (HealthTracker.appPref.isUserHasPremium) {
                binding.imgUpArrow.animateBounce()
                // Stops at BP_MONTHLY, so extra taps on the top arrow only bounce and restyle.
                // Vibration happens only when the range really changes.
                if (currentRange < BP_MONTHLY) {
                    currentRange++
                    requireContext().vibrate()
                }

                updateArrowSwitch()
                Log.e("dsdsd", "" + currentRange)
            } else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.clickDaDown.setOnClickListener {
            if (HealthTracker.appPref.isUserHasPremium) {
                binding.imgDownArrow.animateBounce()
                // Decrements only from 2 or 3, so currentRange never drops below BP_24_HOUR. For
                // example, 2 becomes 1, while 1 stays 1 with no vibration.
                if (currentRange in BP_7_DAYS..BP_MONTHLY) {
                    currentRange--
                    requireContext().vibrate()
                }

                updateArrowSwitch()
                Log.e("dsdsd", "" + currentRange)
            } else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Restyles both arrows for the current range: the top arrow is greyed at the monthly end, the
     * bottom arrow at the 24-hour end. It then reloads data, so every arrow tap triggers a fresh
     * query even when the range did not change.
     */
    fun updateArrowSwitch() {
        if (currentRange == BP_24_HOUR) {
            binding.idTimePeriod.text =
                requireContext().resources.getString(R.string.average_values_24hour)
            binding.clickDaUp.changeBg(R.drawable.shape_half_enabled_top)
            binding.imgUpArrow.changeTintColor(R.color.enabled_black)
            binding.clickDaDown.background = null
            binding.imgDownArrow.changeTintColor(R.color.disabled_grey)

            getAndShowHealthRecords(BP_24_HOUR)
        } else if (currentRange == BP_7_DAYS) {
            binding.idTimePeriod.text =
                requireContext().resources.getString(R.string.average_values_7days)
            binding.clickDaUp.changeBg(R.drawable.shape_half_enabled_top)
            binding.imgUpArrow.changeTintColor(R.color.enabled_black)

            binding.clickDaDown.changeBg(R.drawable.shape_half_enabled_bottom)
            binding.imgDownArrow.changeTintColor(R.color.enabled_black)

            getAndShowHealthRecords(BP_7_DAYS)
        } else if (currentRange == BP_MONTHLY) {
            binding.idTimePeriod.text =
                requireContext().resources.getString(R.string.average_values_monthly)
            binding.clickDaUp.background = null
            binding.imgUpArrow.changeTintColor(R.color.disabled_grey)

            binding.clickDaDown.changeBg(R.drawable.shape_half_enabled_bottom)
            binding.imgDownArrow.changeTintColor(R.color.enabled_black)

            getAndShowHealthRecords(BP_MONTHLY)
        }
    }


    /**
     * Fills the vertical list with the given records. The adapter callback either deletes a record
     * or opens it for editing, depending on the click type.
     */
    fun showHealthRecords(recordsList: java.util.ArrayList<BMIRecord>) {

        try {

            var recordAdapter = BMIRecordAdapter(
                recordsList,
                showMonthLabel = false,
            ) { item, type, index ->

                if (type == DbUtils.CLICK_DELETE) {
                    // After deleting through DbUtils, the whole current range is reloaded, so the
                    // list, graph and averages all drop the record.
                    DbUtils(requireContext()).deletebmiRecord(
                        item
                    )
                    toast(requireContext(), "record deleted")


                    getAndShowHealthRecords(currentRange)
                } else {
                    val intent = Intent(applicationContext, BMINewRecordActivity::class.java)
                    // The edit screen receives the record serialized with Gson under "bmiRecord",
                    // together with editMode set to true.
                    intent.putExtra("editMode", true)
                    intent.putExtra("bmiRecord", Gson().toJson(item))
                    activityResultLauncher.launch(intent)
                }

            }



            binding.rcViewRecord.isNestedScrollingEnabled = true
            // A grid with a span count of 1 lays items out in a single vertical column.
            binding.rcViewRecord.layoutManager = GridLayoutManager(
                activity,
                1,
                RecyclerView.VERTICAL,
                false
            )
            binding.rcViewRecord.adapter = recordAdapter

        } catch (e: Exception) {
        }


    }


    /* Adding of items to Graph */


    fun initCustomGraph(
        recordsList: java.util.ArrayList<BMIRecord>
    ) {

        MainScope().launch {
            withContext(Dispatchers.IO) {


            }
        }

        // Each graph bar opens its record in edit mode, the same way as a list item does. Passing
        // maxVal as 0 leaves any scaling to the adapter.
        val graphAdapter = BMIGraphAdapter(
            maxVal = 0,
            bmiRecordList = recordsList,
        ) { bmiRecord, position ->
            val intent = Intent(applicationContext, BMINewRecordActivity::class.java)
            intent.putExtra("editMode", true)
            intent.putExtra("bmiRecord", Gson().toJson(bmiRecord))
            activityResultLauncher.launch(intent)
        }

        binding.rcCustomGraph.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rcCustomGraph.adapter = graphAdapter


    }

    /**
     * Type selects the window: it starts 24, 168 or 720 hours before now and ends at
     * getTodayTimeStamp(). For BP_7_DAYS, 168 hours is 7 × 24. The caller decides which range to
     * pass; currentRange is not read here.
     */
    fun getAndShowHealthRecords(type: Int) {
        // A new load cancels the one before it, so only the last range asked for is shown.
        loadJob?.cancel()
        loadJob = MainScope().launch {
            withContext(Dispatchers.IO) {

                val dateToday = getTodayTimeStamp()
                val calendar = Calendar.getInstance()

                when (type) {
                    BP_24_HOUR -> {
                        calendar.add(Calendar.HOUR, -24)
                    }
                    BP_7_DAYS -> {
                        calendar.add(Calendar.HOUR, -168)
                    }
                    BP_MONTHLY -> {
                        calendar.add(Calendar.HOUR, -720)
                    }

                }

                val startTime = calendar.time.time

                // The vertical list uses this query's result, while the graph and the averages
                // card use rangeRecords from the next query.
                var latestRecords = HealthTracker.appDb.bmiRecordDao().getBMIRecordFirst5() as ArrayList<BMIRecord>

                val rangeRecords = HealthTracker.appDb.bmiRecordDao()
                    .getBMIRecordAllByDate(startTime, dateToday) as java.util.ArrayList<BMIRecord>



                // Views may only be touched on the main thread, so the results are switched back
                // to it before any binding is updated.
                withContext(Dispatchers.Main) {

                    // An empty range shows a range-specific message and hides the graph lines,
                    // even when older records exist.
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

                    // This branch decides between real and placeholder data by whether
                    // latestRecords is empty, not rangeRecords. showNoDataPrompt(true) runs after
                    // the range check above and clears its message, so the no-data prompt takes
                    // precedence.
                    if (latestRecords.isNotEmpty()) {
                        showHealthRecords(latestRecords)
                        initCustomGraph(rangeRecords)
                        showDaily24Card(rangeRecords)
                        showNoDataPrompt(false)
                        binding.tvSampleData.visibility = View.GONE
                    } else {
                        showHealthRecords(getBMIDummyRecords())
                        initCustomGraph(getBMIDummyRecords())
                        showDaily24Card(getBMIDummyRecords())
                        showNoDataPrompt(true)
                        binding.tvSampleData.visibility = View.VISIBLE
                    }

                }
            }
        }

    }

    /**
     * Averages weight, height and BMI on the IO dispatcher, then writes them and the status for an
     * averaged record on the main thread. An empty list sets all three labels to "0".
     */
    fun showDaily24Card(
        list24hours: java.util.ArrayList<BMIRecord>
    ) {
        MainScope().launch {

            var avgHeight = 0
            var avgWeight = 0
            var avgBmi = 0f

            withContext(Dispatchers.IO) {

                // Weight and height are summed as Int, so the averages use integer division. For
                // example, weights 70 and 75 sum to 145, and 145 / 2 gives 72. BMI is summed as a
                // Float and keeps its fraction until roundToInt.
                var weightSum = 0
                var heightSum = 0

                var bmiSum = 0f


                if (!(list24hours).isNullOrEmpty()) {
                    for (record in list24hours) {
                        weightSum += record.weight!!
                        heightSum += record.height!!

                        bmiSum += record.bmiValue!!

                        // Recomputed on every pass, so the value left after the last record is the
                        // full sum divided by the list size.
                        avgWeight = (weightSum / list24hours.size)
                        avgHeight = (heightSum / list24hours.size)

                        avgBmi = (bmiSum / list24hours.size)
                    }
                }

                withContext(Dispatchers.Main) {

                    if (!list24hours.isNullOrEmpty()) {

                        binding.tvAvgBMIVal.text = avgBmi.roundToInt().toString()

                        binding.tvAvgWeightVal.text = avgWeight.toString()
                        binding.tvAvgHeight.text = avgHeight.toString()

                        val todayTime = getTodayTimeStamp()

                        // Builds a record from the averages so getBmiStatus can classify it. The
                        // arguments are positional: time, then height, weight and BMI.
                        var avgRecord = BMIRecord(
                            todayTime,
                            avgHeight,
                            avgWeight,
                            avgBmi
                        )

                        binding.tvBpStatusMsg.text = getBmiStatus(avgRecord).statusMessage

                        binding.imgBpLevelDot.setBpLevelDot(getBmiStatus(avgRecord))


                    } else {
                        binding.tvAvgBMIVal.text = "0"

                        binding.tvAvgWeightVal.text = "0"
                        binding.tvAvgHeight.text = "0"
                    }


                }

            }

        }
    }

    /**
     * With stat true, the floating add button is replaced by the full no-data layout and the range
     * message is cleared. Pressing that layout's button opens the new-record screen and restores
     * the add button right away.
     */
    fun showNoDataPrompt(stat: Boolean) {
        if (stat) {
            binding.btnAddRecord.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE

            showNoDataInRange(false, "")

            binding.noDataView.btnAddNewRecord.setOnClickListener {
                val intent = Intent(requireContext(), BMINewRecordActivity::class.java)
                activityResultLauncher.launch(intent)

                binding.noDataLayout.visibility = View.GONE
                binding.btnAddRecord.visibility = View.VISIBLE
            }
        } else {
            binding.noDataLayout.visibility = View.GONE
            binding.btnAddRecord.visibility = View.VISIBLE
        }
    }

    fun showNoDataInRange(stat: Boolean, msg: String) {
        if (stat) {
            binding.tvNoAverageDataMsg.text = msg
            binding.layoutNoAverageData.visibility = View.VISIBLE

            binding.noRangeData.tvAlertMessage.text = msg
            binding.noRangeData.root.visibility = View.VISIBLE

            // INVISIBLE, rather than GONE, keeps the graph lines' space in the layout while the
            // no-data message shows.
            binding.layoutGraphLines.visibility = View.INVISIBLE
        } else {
            binding.layoutNoAverageData.visibility = View.GONE
            binding.noRangeData.root.visibility = View.GONE

            binding.layoutGraphLines.visibility = View.VISIBLE
        }
    }


}
