/*
 * Lists every stored health record and lets the user delete a record or open it for editing.
 * Records load from the Room DAO on an IO coroutine and are handed back to the main thread to
 * rebuild the RecyclerView. The list reloads on every onResume and after each result from
 * NewRecordActivity, and the string in the result's "RESULT" extra chooses the toast. Leaving by
 * the close button or Back always returns RESULT_OK to the caller with "onBackPressed". All loads
 * run in a MainScope that is cancelled in onDestroy.
 */
package com.sellelor.healthtracker.ui.tracker

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityAllRecordsBinding
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.repo.recordAddedBloodPressure
import com.sellelor.healthtracker.repo.recordUpdatedBloodPressure
import com.sellelor.healthtracker.ui.adapters.HRecordAdapter
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar

class AllRecordsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAllRecordsBinding
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private val scope = MainScope()

    /**
     * Wraps the base context with the saved locale so that resources and strings resolve in the
     * chosen language from the start.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = LocaleManager.attachBaseContext(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply Locale first
        LocaleManager.applySavedLocale(this)

        binding = ActivityAllRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()

        // The launcher is registered inside onCreate because activity-result launchers must be
        // registered before the activity is started. It is then used by the edit action in
        // showHealthRecords.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    // The non-null assertions throw if a RESULT_OK result comes back without an
                    // intent or without extras.
                    val data = it.data!!.extras!!["RESULT"]

                    if (data == "editSuccess") {
                        toast(this, recordUpdatedBloodPressure())
                        getAndShowHealthRecords()
                    } else if (data == "addSuccess") {
                        toast(this, recordAddedBloodPressure())
                        getAndShowHealthRecords()
                    } else if (data == "itemDeleted") {
                        toast(this, getString(R.string.record_deleted))
                        getAndShowHealthRecords()
                    } else if (data == "onBackPressed") {
                        getAndShowHealthRecords()
                    }

                }
            }
    }

    /**
     * Also runs on first start, so onCreate never loads the records itself.
     */
    override fun onResume() {
        super.onResume()
        getAndShowHealthRecords()
    }

    /**
     * Cancelling the scope stops pending loads from touching the binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    fun initialize() {

        binding.imgClose.setOnClickListener {
            sendBackResult("onBackPressed")
        }


    }

    /**
     * Back is routed through sendBackResult, so the caller gets RESULT_OK with "onBackPressed"
     * rather than a cancelled result.
     */
    override fun onBackPressed() {
        sendBackResult("onBackPressed")
    }

    /**
     * Each call creates a new single-column grid layout manager and a new adapter, replacing the
     * previous ones.
     */
    private fun showHealthRecords(recordsList: ArrayList<HRecord>) {

        // Initializing the adapter
        val manager = GridLayoutManager(applicationContext, 1, GridLayoutManager.VERTICAL, false)
        // The callback sends CLICK_DELETE to the delete branch. Any other action value opens the
        // editor.
        val hRecordAdapter = HRecordAdapter(recordsList, true){ record : HRecord , action : Int , position: Int ->

            if (action==DbUtils.CLICK_DELETE){
                val dbUtils = DbUtils(applicationContext)

                /**
                 * The delete happens inside the click callback itself, and the list is then
                 * reloaded from the database.
                 */
                dbUtils.deleteHealthRecord(record)

                toast(applicationContext, getString(R.string.record_deleted))
                getAndShowHealthRecords()

            }else{
                val intent = Intent(applicationContext, NewRecordActivity::class.java)
                intent.putExtra("editMode", true)
                // The record travels to the editor as JSON under "hRecord", with editMode set to
                // true. The editor's answer comes back to the launcher registered in onCreate.
                intent.putExtra("hRecord", Gson().toJson(record))
                activityResultLauncher.launch(intent)
            }

        }

        // Setting the cache size to the record count keeps every row view once it has been
        // created.
        binding.rcViewRecord.setItemViewCacheSize(recordsList.size)
        binding.rcViewRecord.isNestedScrollingEnabled = true
        binding.rcViewRecord.layoutManager = manager
        binding.rcViewRecord.adapter = hRecordAdapter

    }


    fun getAndShowHealthRecords() {
        // Each call starts a new coroutine on the screen's scope, cancelled when the screen is
        // destroyed; repeated calls from onResume and results can run at the same time.
        scope.launch {
            withContext(Dispatchers.IO) {

                // Both timestamps are only logged. For example, Calendar.HOUR −24 moves the start
                // back one day, but the query below does not use either value.
                val timestampEnd = getTodayTimeStamp()


                //Starting date Ex: Timestamp for 1 days back
                val calendarToday = Calendar.getInstance()
                calendarToday.add(Calendar.HOUR, -24)
                val timestampStart = calendarToday.time.time

                // Loads the whole table, with no date filter.
                val healthRecordsList =
                    HealthTracker.appDb.hRecordDao().getHRecordAll() as ArrayList<HRecord>

                Log.e("dkfjf", "start -> $timestampStart")
                Log.e("dkfjf", "end -> $timestampEnd")

                // Views may only be changed on the main thread, so the result is passed back to
                // Dispatchers.Main before any visibility changes.
                withContext(Dispatchers.Main) {
                    if (healthRecordsList.isNotEmpty()) {
                        showHealthRecords(healthRecordsList)
                        binding.noDataLayout.visibility = View.GONE
                        binding.rcViewRecord.visibility = View.VISIBLE
                    } else {
                        binding.noDataLayout.visibility = View.VISIBLE
                        binding.rcViewRecord.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Sets RESULT_OK with the message under "RESULT", then closes the screen.
     */
    fun sendBackResult(resultMessage: String) {
        val intent = Intent()
        intent.putExtra("RESULT", resultMessage)
        setResult(RESULT_OK, intent)
        finish()

    }

}
