/*
 * Shows the user's blood sugar readings in three parts: a list of the latest records, a horizontal
 * graph of records inside a chosen look-back window, and an average card for that window. Two
 * pieces of state steer every reload through getAndShowHealthRecords: currentRange, moved by the
 * up/down controls, and currentCondition, flipped by the meal-type switch. The database is read on
 * the IO dispatcher and the views are updated on Main. When no saved records exist, sample records
 * fill all three parts. Returning from the add/edit screen through activityResultLauncher triggers
 * a fresh load.
 */
package com.sellelor.healthtracker.ui.ui_diabetestracker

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
import com.sellelor.healthtracker.databinding.FragmentTrackerDiabteseBinding
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.repo.dbroom.dao.BSCRecordDao
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.ui_diabetestracker.NewRecordActivityBsc.Companion.RECORD_TYPE_AFTER_MEAL
import com.sellelor.healthtracker.ui.ui_diabetestracker.NewRecordActivityBsc.Companion.RECORD_TYPE_BEFORE_MEAL
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.changeTintColor
import com.sellelor.healthtracker.utils.getBSCDummyRecords
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.vibrate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class DiabetesTrackerFragment : Fragment(R.layout.fragment_tracker_diabtese) {

    val TAG = "log_TrackerFragment"

    lateinit var binding: FragmentTrackerDiabteseBinding
    /**
     * Holds the fragment's own context, captured in onViewCreated; adapter callbacks use it to
     * build editor intents.
     */
    lateinit var applicationContext: Context

    /**
     * Meal-condition filter passed to the range query and used to pick the label on the average
     * card; starts at before-meal, which matches an arrow rotation of 0.
     */
    var currentCondition: Int = RECORD_TYPE_BEFORE_MEAL

    /**
     * Range codes 1, 2 and 3. The up/down handlers step currentRange with ++ and --, so these
     * values must stay consecutive and in this order.
     */
    var BP_24_HOUR = 1
    var BP_7_DAYS = 2
    var BP_MONTHLY = 3

    /**
     * Selected look-back window; the up/down handlers keep it between BP_24_HOUR and BP_MONTHLY.
     */
    var currentRange = BP_24_HOUR


    /**
     * Shared by every path that opens NewRecordActivityBsc or AllRecordsBSCActivity, so all of
     * them come back through the same result handler.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTrackerDiabteseBinding.bind(view)

        applicationContext = requireContext()

        // Runs before activityResultLauncher is assigned. The click handlers read the launcher
        // only when tapped, which happens after this method has finished.
        initViewListeners()

        // Handles only RESULT_OK results and branches on the string extra "RESULT". editSuccess,
        // addSuccess and itemDeleted show a toast and reload the current range; onBackPressed
        // reloads without a toast. Any other value does nothing.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {

                    Log.e("lkajff", result.data!!.extras!!.get("RESULT").toString())
                    if (result.data!!.extras!!.get("RESULT") == "editSuccess") {
                        toast(requireContext(), getString(R.string.blood_sugar_updated))
                        getAndShowHealthRecords(currentRange)
                    } else if (result.data!!.extras!!.get("RESULT") == "addSuccess") {
                        toast(requireContext(), getString(R.string.blood_sugar_added))

                        getAndShowHealthRecords(currentRange)
                    } else if (result.data!!.extras!!.get("RESULT") == "onBackPressed") {
                        getAndShowHealthRecords(currentRange)
                    } else if (result.data!!.extras!!.get("RESULT") == "itemDeleted") {
                        toast(requireContext(), getString(R.string.record_deleted))

                        getAndShowHealthRecords(currentRange)
                    }
                }
            }

        // Also loads the current range. updateArrowSwitch, called from initViewListeners, has
        // already started one load.
        getAndShowHealthRecords(currentRange)

    }


    override fun onResume() {
        super.onResume()

    }


    private fun initViewListeners() {

        // Sets the range label and arrow states for the initial range, and starts a load for that
        // range.
        updateArrowSwitch()
        binding.btnAddRecord.setOnClickListener {
            val i = Intent(requireContext(), NewRecordActivityBsc::class.java)
            activityResultLauncher.launch(i)


        }
        // Only premium users can open the full readings screen. Other users get the buy-premium
        // popup, which needs the host to be a HomeActivity.
        binding.clickAllReadings.setOnClickListener {


            if (HealthTracker.appPref.isUserHasPremium) {
                val i = Intent(requireContext(), AllRecordsBSCActivity::class.java)
                activityResultLauncher.launch(i)
            } else {
                // If the host is not a HomeActivity, the cast throws; the exception is caught and
                // printed, and nothing is shown.
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Toggles between before-meal and after-meal and rotates the arrow to match (0° or 180°).
        // It then reloads the current range, because the range query filters by currentCondition.
        binding.switchType.setOnClickListener {


            if (currentCondition == RECORD_TYPE_BEFORE_MEAL) {
                currentCondition = RECORD_TYPE_AFTER_MEAL
                binding.imgConditionSwitchArrow.rotation = 180F
            } else {
                currentCondition = RECORD_TYPE_BEFORE_MEAL
                binding.imgConditionSwitchArrow.rotation = 0F
            }
            getAndShowHealthRecords(currentRange)
        }
        binding.noDataLayout.setOnClickListener {

        }
        binding.noRangeData.root.setOnClickListener {

        }
        // Premium-only. Widens the window one step, for example from 24 hours (1) to 7 days (2).
        // At monthly (3) the value stays put and there is no vibration, but the bounce and
        // updateArrowSwitch still run.
        binding.clickDaUp.setOnClickListener {

            if (HealthTracker.appPref.isUserHasPremium) {
                binding.imgUpArrow.animateBounce()
                if (currentRange < BP_MONTHLY) {
                    currentRange++
                    requireContext().vibrate()
                }
                // updateArrowSwitch refreshes the label and arrows and reloads the records for the
                // new range.
                updateArrowSwitch()
                Log.e("dsdsd", "" + currentRange.toString())
            } else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Premium-only mirror of the up control. It narrows the window only when currentRange is 2
        // or 3, so the value never drops below BP_24_HOUR.
        binding.clickDaDown.setOnClickListener {

            if (HealthTracker.appPref.isUserHasPremium) {
                binding.imgDownArrow.animateBounce()
                if (currentRange in BP_7_DAYS..BP_MONTHLY) {
                    currentRange--
                    requireContext().vibrate()
                }
                updateArrowSwitch()
                Log.e("dsdsd", "" + currentRange.toString())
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
     * Maps currentRange to a period label and arrow looks, then loads that range. At 24 hours only
     * up is enabled, at 7 days both are enabled, and at monthly only down is enabled. Any other
     * value changes nothing and loads nothing.
     */
    fun updateArrowSwitch() {
        if (currentRange == BP_24_HOUR) {
            binding.idTimePeriod.text =
                requireContext().resources.getString(R.string.average_values_24hour)
            binding.clickDaUp.changeBg(R.drawable.shape_half_enabled_top)
            binding.imgUpArrow.changeTintColor(R.color.enabled_black)

            // Removing the background and greying the tint is how a control is shown as disabled.
            // Its click listener still runs.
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
     * Fills rcViewRecord with a new adapter on every call; it does not update the old one.
     */
    internal fun showHealthRecords(recordsList: ArrayList<BSCRecord>) {
        try {


            // A vertical grid with a span count of 1 lays the records out as a single column.
            val gLayoutManager = GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false)
            // The callback gets the record, an option code and a position. CLICK_DELETE shows a
            // toast and reloads the current range. Any other option opens the record in the
            // editor.
            val adapter = BloodSCAdapter(recordsList, false) { hRecord, option, position ->

                if (option == DbUtils.CLICK_DELETE) {
                    //deleteItem

                    toast(requireContext(), "record deleted")
                    getAndShowHealthRecords(currentRange)
                } else {
                    // The editor gets the record as Gson JSON under "bscRecord", together with
                    // editMode = true.
                    val i = Intent(applicationContext, NewRecordActivityBsc::class.java)
                    i.putExtra("editMode", true)
                    i.putExtra("bscRecord", Gson().toJson(hRecord))
                    activityResultLauncher.launch(i)

                }
            }

            binding.rcViewRecord.isNestedScrollingEnabled = true
            binding.rcViewRecord.layoutManager = gLayoutManager
            binding.rcViewRecord.adapter = adapter
        } catch (e: Exception) {
        }
    }


    internal fun initCustomGraph(recordsList: ArrayList<BSCRecord>) {
        MainScope().launch {
            kotlinx.coroutines.withContext(Dispatchers.IO) {

            }


        }

        // Horizontal layout: each record in the window becomes one item in the scrolling graph.
        val gLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        // Tapping a graph item opens that record in the editor, the same way a tap in the list
        // does.
        val adapter = BSCGraphAdapter(0, recordsList) { hRecord, position ->
            val i = Intent(applicationContext, NewRecordActivityBsc::class.java)
            i.putExtra("editMode", true)
            i.putExtra("bscRecord", Gson().toJson(hRecord))
            activityResultLauncher.launch(i)
        }

        binding.rcCustomGraph.layoutManager = gLayoutManager
        binding.rcCustomGraph.adapter = adapter


    }


    /**
     * type picks the look-back window; currentCondition (0 or 1) filters the range query and is
     * overwritten only when condition is non-null. Loads from the database on IO, then updates
     * views on Main if the fragment is still added.
     */
    fun getAndShowHealthRecords(type: Int, condition: Int? = null) {
        if (condition != null) {
            currentCondition = condition
        }
        MainScope().launch {
            kotlinx.coroutines.withContext(Dispatchers.IO) {

                val sTimeStampToday = getTodayTimeStamp()

                // Start time counts back from the current moment: 24 hours, 168 hours (7 days) or
                // 720 hours (30 days). An unknown type leaves the start at now. The end comes from
                // getTodayTimeStamp().
                val startCalendar = Calendar.getInstance()
                if (type == BP_24_HOUR) {
                    startCalendar.add(Calendar.HOUR, -24)
                } else if (type == BP_7_DAYS) {
                    startCalendar.add(Calendar.HOUR, -7 * 24)
                } else if (type == BP_MONTHLY) {
                    startCalendar.add(Calendar.HOUR, -30 * 24)
                }
                val startTime = startCalendar.time.time


                val appDb = HealthTracker.appDb
                val bscRecordDao: BSCRecordDao = appDb.bscRecordDao()
                // Feeds the list and decides between real data and sample data. It does not depend
                // on the range or the condition.
                val latestRecords = bscRecordDao.getBSCRecordFirst5() as ArrayList<BSCRecord>

                // Records between startTime and the end timestamp that match the currentCondition
                // value read at this moment.
                val rangeRecords =
                    bscRecordDao.getBSCRecordAllByDateAndCondition(
                        startTime,
                        sTimeStampToday, currentCondition
                    ) as ArrayList

                withContext(Dispatchers.Main) {
                    // The fragment may have been detached while the IO work ran; without this
                    // check the binding and getString calls would touch a fragment with no host.
                    if (!isAdded) return@withContext

                    // When the window is empty, a message matching the type is shown. An unknown
                    // type shows no message.
                    if (rangeRecords.isEmpty()) {
                        if (type == BP_24_HOUR) {
                            showNoDataInRange(
                                true,
                                getString(R.string.no_records_found_in_last_24_hours)
                            )
                        } else if (type == BP_7_DAYS) {
                            showNoDataInRange(
                                true,
                                getString(R.string.no_records_found_in_last_7_days)
                            )
                        } else if (type == BP_MONTHLY) {
                            showNoDataInRange(
                                true,
                                getString(R.string.no_records_found_in_this_month)
                            )
                        }
                    } else {
                        showNoDataInRange(false, "")
                    }
                    // If saved records exist, the graph and average get the range records even
                    // when that list is empty. showDaily24Card skips an empty list, so the average
                    // card keeps its earlier text.
                    if (!latestRecords.isEmpty()) {
                        showHealthRecords(latestRecords)
                        initCustomGraph(rangeRecords)
                        showDaily24Card(rangeRecords)


                        showNoDataPrompt(false)
                        binding.tvSampleData.visibility = View.GONE

                    } else {
                        // no saved records yet: show sample data instead
                        showHealthRecords(getBSCDummyRecords())
                        initCustomGraph(
                            getBSCDummyRecords()
                        )
                        showDaily24Card(getBSCDummyRecords())


                        // This must run after the range check above, because
                        // showNoDataPrompt(true) hides the range message again while sample data
                        // is shown.
                        showNoDataPrompt(true)
                        binding.tvSampleData.visibility = View.VISIBLE


                    }
                }
            }


        }
    }


    /**
     * Averages bloodSugarCon over the given list and writes it to the average card with a
     * meal-condition label. A null reading throws at the !!.
     */
    internal fun showDaily24Card(list24hours: ArrayList<BSCRecord>) {
        MainScope().launch {
            kotlinx.coroutines.withContext(Dispatchers.IO) {

                var sum = 0F
                var avgVal = 0F

                // avgVal is rewritten on each pass, so after the loop it equals sum / size. For
                // readings 5.0, 6.0 and 7.4: sum = 18.4, avg ≈ 6.133.
                if (!list24hours.isEmpty()) {
                    for (item in list24hours) {
                        sum += item.bloodSugarCon!!
                        avgVal = sum / list24hours.size

                    }

                }

                withContext(Dispatchers.Main) {


                    // An empty list leaves the card text unchanged. The isAdded check keeps a
                    // detached fragment from touching views.
                    if (!list24hours.isEmpty() && isAdded()) {
                        // Rounds to one decimal place: 6.133 × 10 = 61.33, which rounds to 61, and
                        // 61 / 10.0 = 6.1.
                        val roundedAvg = Math.round(avgVal * 10.0) / 10.0
                        // The label follows currentCondition when this block runs, not when the
                        // data was queried. A value that is neither condition leaves the text
                        // unchanged.
                        when (currentCondition) {
                            RECORD_TYPE_BEFORE_MEAL -> {

                                binding.tvAvgBscVal.text = "$roundedAvg " + getString(R.string.before_food)
                            }
                            RECORD_TYPE_AFTER_MEAL -> {

                                binding.tvAvgBscVal.text = "$roundedAvg " + getString(R.string.after_food)
                            }

                        }


                    }
                }
            }


        }
    }

    private fun showDaily24CardOld(list24hours: ArrayList<BSCRecord>) {
        MainScope().launch {
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                var sum = 0F
                var avgVal = 0F

                if (!list24hours.isEmpty()) {
                    for (item in list24hours) {
                        sum += item.bloodSugarCon!!
                        avgVal = sum / list24hours.size

                    }


                }

                withContext(Dispatchers.Main) {


                    if (!list24hours.isEmpty()) {
                        val roundedAvg = Math.round(avgVal * 10.0) / 10.0
                        when (currentCondition) {
                            RECORD_TYPE_BEFORE_MEAL -> {

                                binding.tvAvgBscVal.text = "$roundedAvg " + getString(R.string.before_food)
                            }
                            RECORD_TYPE_AFTER_MEAL -> {

                                binding.tvAvgBscVal.text = "$roundedAvg " + getString(R.string.after_food)
                            }

                        }


                    }
                }
            }


        }
    }

    /**
     * true swaps the main add button for the empty-state layout and hides the range message; false
     * restores the main button and hides the empty-state layout.
     */
    fun showNoDataPrompt(stat: Boolean) {
        if (stat) {

            binding.btnAddRecord.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            showNoDataInRange(false, "")
            // The listener is replaced on each call with stat = true, so only one is ever
            // attached.
            binding.noDataView.btnAddNewRecord.setOnClickListener {
                val i = Intent(requireContext(), NewRecordActivityBsc::class.java)
                activityResultLauncher.launch(i)
                // The empty-state layout is hidden right after the editor is launched, before any
                // result returns. The next load decides again which layout to show.
                binding.noDataLayout.visibility = View.GONE

                binding.btnAddRecord.visibility = View.VISIBLE


            }
        } else {

            binding.noDataLayout.visibility = View.GONE
            binding.btnAddRecord.visibility = View.VISIBLE

        }
    }

    /**
     * Sets msg on both the average-card message and the range alert, and shows or hides both
     * together with the graph lines.
     */
    fun showNoDataInRange(stat: Boolean, msg: String) {
        if (stat) {

            binding.tvNoAverageDataMsg.text=msg
            binding.layoutNoAverageData.visibility = View.VISIBLE

            binding.noRangeData.tvAlertMessage.text = msg
            binding.noRangeData.root.visibility = View.VISIBLE


            // INVISIBLE keeps the graph lines' layout space, so the layout does not jump while the
            // alert is shown.
            binding.layoutGraphLines.visibility = View.INVISIBLE

        } else {
            binding.layoutNoAverageData.visibility = View.GONE

            binding.noRangeData.root.visibility = View.GONE

            binding.layoutGraphLines.visibility = View.VISIBLE

        }
    }

}
