/*
 * Shows the user's blood pressure readings as a list of recent records, plus a bar graph and an
 * average card for a chosen time window of 24 hours, 7 days or 30 days. getAndShowHealthRecords is
 * the hub: it queries the Room DAO on the IO dispatcher, then on the main thread fills the list,
 * graph, average card and empty-state prompts. Range arrows, returned activity results, and list
 * and graph taps all reload through it with currentRange. Adding and editing go through
 * NewRecordActivity via one activityResultLauncher. With no saved records, sample records fill the
 * views and a delayed prompt invites a first reading.
 */
package com.sellelor.healthtracker.ui.pages

import android.app.Activity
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
import com.sellelor.healthtracker.databinding.FragmentTrackerBinding
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.repo.recordAddedBloodPressure
import com.sellelor.healthtracker.repo.recordUpdatedBloodPressure
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.adapters.BpGraphAdapter
import com.sellelor.healthtracker.ui.adapters.HRecordAdapter
import com.sellelor.healthtracker.ui.helper.getBpStatus
import com.sellelor.healthtracker.ui.helper.setBpLevelDot
import com.sellelor.healthtracker.ui.tracker.AllRecordsActivity
import com.sellelor.healthtracker.ui.tracker.NewRecordActivity
import com.sellelor.healthtracker.utils.animateBounce
import com.sellelor.healthtracker.utils.changeBg
import com.sellelor.healthtracker.utils.changeTintColor
import com.sellelor.healthtracker.utils.getDummyRecords
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.vibrate
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackerFragment : Fragment(R.layout.fragment_tracker) {

    val TAG = "log_TrackerFragment"
    /**
     * Bound to the inflated fragment layout in onViewCreated; every view update below goes through
     * it, so nothing may touch it before that point.
     */
    lateinit var binding: FragmentTrackerBinding

    /**
     * Holds requireContext() captured in onViewCreated, so it is the host's context rather than
     * the application object; it is used as the Intent source inside adapter callbacks.
     */
    lateinit var applicationContext: Context

    /**
     * The three range codes are ordered 1 < 2 < 3, and the arrow handlers step currentRange by one
     * between them.
     */
    var BP_24_HOUR=1
    var BP_7_DAYS=2
    var BP_MONTHLY=3

    /**
     * The range currently on screen; the result callback and the list and graph callbacks reload
     * with it so the view keeps its range after an edit.
     */
    var currentRange=BP_24_HOUR

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Kept so the next load can cancel this one; noDataPromptJob likewise lets the delayed
     * empty-state prompt be cancelled.
     */
    var loadJob: Job? = null
    var noDataPromptJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding= FragmentTrackerBinding.bind(view)
        applicationContext=requireContext()

        // Runs updateArrowSwitch, which already starts a load; the load at the end of this method
        // cancels and replaces it through loadJob.
        initViewListeners()




        // Registered during onViewCreated, before the fragment reaches STARTED, which the Activity
        // Result API requires; every launch in this class reports back here.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                Log.e("lkajff","${data!!.extras!!.get("RESULT")}")
                // A "RESULT" value that matches none of these strings does nothing, not even a
                // reload.
                when(data.extras!!.get("RESULT")){
                    "editSuccess"->{
                        toast(requireContext(), recordUpdatedBloodPressure())
                        getAndShowHealthRecords(currentRange)
                    }
                    "addSuccess"->{
                        toast(requireContext(),recordAddedBloodPressure())
                        getAndShowHealthRecords(currentRange)
                    }
                    "onBackPressed"->{
                        getAndShowHealthRecords(currentRange)
                    }
                    "itemDeleted"->{
                        toast(requireContext(),getString(R.string.record_deleted))
                        getAndShowHealthRecords(currentRange)
                    }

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
        noDataPromptJob?.cancel()
    }

    private fun initViewListeners() {
        updateArrowSwitch()
        binding.btnAddRecord.setOnClickListener {
            var intent=Intent(requireContext(),NewRecordActivity::class.java)
            activityResultLauncher.launch(intent)

        }
        binding.clickAllReadings.setOnClickListener {
            // The all-readings screen is premium-only; others get the buy popup from the host
            // activity instead.
            if(HealthTracker.appPref.isUserHasPremium) {
                var intent = Intent(requireContext(), AllRecordsActivity::class.java)
                activityResultLauncher.launch(intent)
            }else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.noDataLayout.setOnClickListener {

        }
        binding.noRangeData!!.root.setOnClickListener {
            var intent=Intent(requireContext(),NewRecordActivity::class.java)
            activityResultLauncher.launch(intent)



        }
        binding.clickDaUp.setOnClickListener {

            // Range switching is premium-gated, like the all-readings link.
            if(HealthTracker.appPref.isUserHasPremium) {
                binding.imgUpArrow.animateBounce()
                // Clamps at BP_MONTHLY: from 2 a tap gives 3, from 3 nothing changes and there is
                // no vibration, but updateArrowSwitch below still reloads.
                if (currentRange < BP_MONTHLY) {
                    currentRange += 1
                    requireContext().vibrate()
                }

                updateArrowSwitch()
                Log.e("dsdsd", currentRange.toString())
            }else  {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
        binding.clickDaDown.setOnClickListener {
            if(HealthTracker.appPref.isUserHasPremium) {
                binding.imgDownArrow.animateBounce()
                // The `<= BP_MONTHLY` check only matters if currentRange were ever set outside 1..3.
                if (currentRange > BP_24_HOUR && currentRange <= BP_MONTHLY) {
                    // Example: 3 becomes 2, 2 becomes 1, and at 1 the value stays put.
                    currentRange -= 1
                    requireContext().vibrate()
                }

                updateArrowSwitch()
                Log.e("dsdsd", currentRange.toString())
            }else {
                try {
                    (context as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }



    }


    /**
     * Restyles the two arrow halves so the end of the range that cannot be stepped past looks
     * disabled, sets the period label, and reloads that range; a currentRange outside 1..3 changes
     * nothing.
     */
    fun updateArrowSwitch(){
        if (currentRange==BP_24_HOUR){
            binding.idTimePeriod.setText(requireContext().resources.getString(R.string.average_values_24hour))
            binding.clickDaUp.changeBg(R.drawable.shape_half_enabled_top)
            binding.imgUpArrow.changeTintColor(R.color.enabled_black)

            // At the 24-hour end the down half loses its background and turns grey, since there is
            // no shorter range.
            binding.clickDaDown.background = null
            binding.imgDownArrow.changeTintColor(R.color.disabled_grey)
            getAndShowHealthRecords(BP_24_HOUR)
        }else if (currentRange==BP_7_DAYS){
            binding.idTimePeriod.setText(requireContext().resources.getString(R.string.average_values_7days))
            binding.clickDaUp.changeBg(R.drawable.shape_half_enabled_top)
            binding.imgUpArrow.changeTintColor(R.color.enabled_black)

            binding.clickDaDown.changeBg(R.drawable.shape_half_enabled_bottom)
            binding.imgDownArrow.changeTintColor(R.color.enabled_black)
            getAndShowHealthRecords(BP_7_DAYS)
        }
        else if (currentRange==BP_MONTHLY){
            binding.idTimePeriod.setText(requireContext().resources.getString(R.string.average_values_monthly))

            // At the monthly end the up half is greyed, mirroring the 24-hour case.
            binding.clickDaUp.background = null
            binding.imgUpArrow.changeTintColor(R.color.disabled_grey)

            binding.clickDaDown.changeBg(R.drawable.shape_half_enabled_bottom)
            binding.imgDownArrow.changeTintColor(R.color.enabled_black)
            getAndShowHealthRecords(BP_MONTHLY)
        }

    }


    /**
     * Builds a fresh single-column grid adapter on each call; any exception while doing so is
     * caught and ignored, leaving whatever the RecyclerView already showed.
     */
    internal fun showHealthRecords(recordsList: ArrayList<HRecord>) {

        try {

            binding.let {
                val mLayoutManager = GridLayoutManager(
                    activity,
                    1, RecyclerView.VERTICAL, false
                )
                // action 1 deletes the record, anything else opens it for editing
                val mAdapter =
                    HRecordAdapter(recordsList, false) { item, action, pos ->

                        if (action == DbUtils.CLICK_DELETE) {
                            // After deleting, the current range is reloaded so the list, graph and
                            // averages all reflect the removal.
                            DbUtils(requireContext()).deleteHealthRecord(item)
                            toast(requireContext(), "record deleted")
                            getAndShowHealthRecords(currentRange)
                        } else {
                            var intent =
                                Intent(applicationContext, NewRecordActivity::class.java)
                            intent.putExtra("editMode", true)
                            // The record travels to NewRecordActivity as Gson JSON with editMode
                            // set, and the edit result returns through activityResultLauncher.
                            intent.putExtra("hRecord", Gson().toJson(item))
                            activityResultLauncher.launch(intent)
                        }
                    }
                it.rcViewRecord.isNestedScrollingEnabled = true
                it.rcViewRecord.layoutManager = mLayoutManager
                it.rcViewRecord.adapter = mAdapter


            }
        } catch (e: Exception) {

        }


    }


    internal fun initCustomGraph(recordsList: ArrayList<HRecord>) {

        MainScope().launch {
            withContext(Dispatchers.IO){

            }

        }

        // Finds the largest systolic value to hand to the graph adapter; it stays 0 for an empty
        // list, and ties also update it because of >=, which does not change the result.
        var maxSystolic=0
        recordsList.forEach {
            if(it.systolic!!>=maxSystolic){
                maxSystolic=it.systolic!!
            }
        }

        val mLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL, false
        )
        // Tapping a bar opens that record for editing, the same way the list does.
        val mAdapter =
            BpGraphAdapter(maxSystolic, recordsList) { item, pos ->

                var intent =
                    Intent(applicationContext, NewRecordActivity::class.java)
                intent.putExtra("editMode", true)
                intent.putExtra("hRecord", Gson().toJson(item))
                activityResultLauncher.launch(intent)
            }


        binding.rcCustomGraph.layoutManager = mLayoutManager
        binding.rcCustomGraph.adapter = mAdapter

    }


    /**
     * The type code chooses how far back from now the range query starts: 24, 168 (7 × 24) or 720
     * (30 × 24) hours, so "monthly" means the last 30 days, not the calendar month.
     */
    fun getAndShowHealthRecords(type:Int){

        // Each call cancels the previous load, so only the last range asked for is shown. A query
        // can still finish after the fragment has left; the main-thread step then returns at once.
        loadJob?.cancel()
        loadJob = MainScope().launch {
            // Fetch data on a background thread
            withContext(Dispatchers.IO){
                val todayTimeStamp=getTodayTimeStamp()

                var cal = Calendar.getInstance()

                if (type==BP_24_HOUR) {
                    cal.add(Calendar.HOUR, -24)
                }else if (type==BP_7_DAYS) {
                    cal.add(Calendar.HOUR, -168)
                }else if (type==BP_MONTHLY) {
                    cal.add(Calendar.HOUR, -720)
                }
                var time = cal.time
                val hRecordsDao=HealthTracker.appDb.hRecordDao()
                // The list always shows these latest records whatever the range, while the graph
                // and average card use only the range query.
                var latestRecords=hRecordsDao.getHRecordFirst5() as ArrayList<HRecord>

                        var rangeRecords = hRecordsDao.getHRecordAllByDate(time.time, todayTimeStamp) as ArrayList<HRecord>

                // Update UI on the main thread
                withContext(Dispatchers.Main){
                    if (!isAdded) return@withContext
                    // Range emptiness and total emptiness are handled separately: with saved
                    // records but none in range, the graph gets an empty list, the card shows
                    // zeros, and the in-range prompt appears.
                    if (rangeRecords.isNotEmpty()){
                        showNoDataInRange(false,"")
                    }else{
                        if (type==BP_24_HOUR) {
                            showNoDataInRange(true,getString(R.string.no_records_found_in_last_24_hours))
                        }else if (type==BP_7_DAYS) {
                            showNoDataInRange(true,getString(R.string.no_records_found_in_last_7_days))
                        }else if (type==BP_MONTHLY) {
                            showNoDataInRange(true,getString(R.string.no_records_found_in_this_month))
                        }
                    }

                    // With no saved records at all, sample data fills every view, the graph is
                    // kept invisible but still lays out, and the delayed no-data prompt is
                    // scheduled.
                    if(latestRecords.isNotEmpty()){
                        showHealthRecords(latestRecords)
                        initCustomGraph(rangeRecords)
                        showDaily24Card(rangeRecords)
                        showNoDataPrompt(false)
                        binding.rcCustomGraph.visibility=View.VISIBLE
                        binding.tvSampleData.visibility=View.GONE
                        // Clears any touch listener on the scroll view once real data exists.
                        binding.nestedScrollView.setOnTouchListener(null)
                    }else{
                        // no saved records yet: show sample data
                        showHealthRecords(getDummyRecords())
                        initCustomGraph(getDummyRecords())
                        binding.rcCustomGraph.visibility=View.INVISIBLE
                        showDaily24Card(getDummyRecords())
                        showNoDataPrompt(true)
                        binding.tvSampleData.visibility=View.VISIBLE
                    }
                }

            }

        }


    }


    /**
     * Averages systolic, diastolic and pulse over the given list, which is the selected range's
     * records or the sample list, not strictly 24 hours.
     */
    internal fun showDaily24Card(list24hours: ArrayList<HRecord>) {

        MainScope().launch {
            // Compute averages on a background thread
            withContext(Dispatchers.IO){
                var systlicAvg=0
                var diastlicAvg=0
                var pulseAvg=0
                if (list24hours.isNotEmpty()) {
                    var systolicSum=0
                    var diastolicSum=0
                    var pulseSum=0

                    list24hours.forEach {
                        systolicSum+=it.systolic!!
                        diastolicSum+=it.diastolic!!
                        pulseSum+=it.pulse!!

                        // The averages are recomputed on every pass, so after the last element
                        // they hold the whole-list average; integer division truncates, for
                        // example systolic 120, 121, 120 sums to 361 and 361 / 3 gives 120.
                        systlicAvg=systolicSum/list24hours.size
                        diastlicAvg=diastolicSum/list24hours.size
                        pulseAvg=pulseSum/list24hours.size
                    }



                    }

                withContext(Dispatchers.Main){
                    if (list24hours.isNotEmpty()) {
                        binding.tvSystolicVal.setText(systlicAvg.toString())
                        binding.tvDiastolicVal.setText(diastlicAvg.toString())
                        binding.tvPulseVal.setText(pulseAvg.toString())

                        // The status message and level dot come from an HRecord built from the
                        // averaged systolic and diastolic values, so pulse does not affect them.
                        val avgRecord=HRecord(getTodayTimeStamp(),systlicAvg,diastlicAvg)
                        binding.tvBpStatusMsg.setText(avgRecord.getBpStatus().statusMessage)
                        binding.imgBpLevelDot.setBpLevelDot(avgRecord.getBpStatus())

                    }else{
                        // An empty list shows zeros and leaves the previous status message and dot
                        // as they were.
                        binding.tvSystolicVal.setText("0")
                        binding.tvDiastolicVal.setText("0")
                        binding.tvPulseVal.setText("0")
                    }
                }

            }

        }



    }


    fun showNoDataPrompt(stat: Boolean) {

        if (stat){
            // The one-second delay runs in GlobalScope; it is cancelled when real records are shown
            // or the view is destroyed. It runs after the immediate in-range update, so
            // showNoDataInRange(false) here hides any in-range prompt for the sample-data state.
            noDataPromptJob = GlobalScope.launch (){
                delay(1000)

                withContext(Dispatchers.Main){
                    // The floating add button is hidden while the full-screen no-data layout shows
                    // its own add button.
                    binding.btnAddRecord.visibility=View.GONE
                    binding.noDataLayout.visibility=View.VISIBLE
                    showNoDataInRange(false,"")
                    // The listener is reattached each time the prompt appears; tapping it launches
                    // NewRecordActivity and immediately restores the normal layout, before any
                    // result arrives.
                    binding.noDataView.btnAddNewRecord.setOnClickListener {
                        var intent=Intent(requireContext(),NewRecordActivity::class.java)
                        activityResultLauncher.launch(intent)
                        binding.noDataLayout.visibility=View.GONE
                        binding.btnAddRecord.visibility=View.VISIBLE

                    }

                    // Scrolls to the top so the prompt is in view.
                    binding.nestedScrollView.smoothScrollTo(0,0)
                }


            }
        }else{
            noDataPromptJob?.cancel()
            // Restores the normal add button whether or not the prompt had been shown.
            binding.noDataLayout.visibility=View.GONE
            binding.btnAddRecord.visibility=View.VISIBLE

        }
    }

    /**
     * Shows or hides the same message in two places, the average card and the range-data include,
     * and toggles the graph lines to match.
     */
    fun showNoDataInRange(stat:Boolean,msg:String){

        if (stat){
            binding.tvNoAverageDataMsg.setText(msg)
            binding.layoutNoAverageData.visibility=View.VISIBLE

            binding.noRangeData!!.tvAlertMessage.setText(msg)

            binding.noRangeData.root.visibility=View.VISIBLE
            // INVISIBLE rather than GONE keeps the graph area's space, so the layout does not jump
            // when the range becomes empty.
            binding.layoutGraphLines.visibility=View.INVISIBLE

        }else{
            binding.layoutNoAverageData.visibility=View.GONE
            binding.noRangeData.root.visibility=View.GONE
            binding.layoutGraphLines.visibility=View.VISIBLE
        }
    }


}
