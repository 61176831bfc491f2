/*
 * Lists all stored HRMRecord entries and lets the user edit or delete them.
 * getAndShowHealthRecords reads them from the Room DAO on the IO dispatcher, then switches to the
 * main thread to show either a one-column grid or an empty-state layout. Edits open
 * NewRecordActivityHRM through activityResultLauncher, whose callback shows a toast for the
 * outcome and reloads the list. Deletes run directly and also reload. Closing, by button or back,
 * finishes with RESULT_OK and "onBackPressed" under the RESULT extra.
 */
package com.sellelor.healthtracker.ui.ui_heartratemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityAllRecordsBinding
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.repo.recordAddedPulse
import com.sellelor.healthtracker.repo.recordUpdatedPulse
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.show
import com.sellelor.healthtracker.utils.toast

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllRecordsHRMActivity : AppCompatActivity() {
    lateinit var binding: ActivityAllRecordsBinding
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Main-thread scope that owns the loading coroutines. It is cancelled in onDestroy, so a
     * pending load does not reach the destroyed views.
     */
    private val scope = MainScope()
    /**
     * Lets LocaleManager replace the base context before the activity uses it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityAllRecordsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initialize()
        // Registered during onCreate, before the activity starts, as the result API requires.
        // Results other than RESULT_OK are ignored.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result!!.data!!
                    val message = data!!.extras!!.get("RESULT")
                    // Each known RESULT value reloads the list. Only the three change messages
                    // also show a toast, and an unknown value does nothing.
                    if (message == "editSuccess") {
                        toast(this,recordUpdatedPulse())
                        getAndShowHealthRecords()
                    }
                    else if (message == "addSuccess") {
                        toast(this,recordAddedPulse())
                        getAndShowHealthRecords()
                    }
                      else  if (message == "itemDeleted") {
                        toast(this,getString(R.string.record_deleted))
                        getAndShowHealthRecords()
                    }
                    else if(message=="onBackPressed"){
                        getAndShowHealthRecords()
                    }
                }
            }
        // First load. The adapter built from it uses activityResultLauncher, which is already
        // assigned at this point.
        getAndShowHealthRecords()
    }


    override fun onResume() {
        super.onResume()
    }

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
     * Back acts like the close button: it finishes with RESULT "onBackPressed" instead of running
     * the default back handling.
     */
    override fun onBackPressed() {
        sendBackResult("onBackPressed")
    }

    /**
     * A new adapter and layout manager are built on every reload instead of updating the existing
     * ones.
     */
    private fun showHealthRecords(recordsList: ArrayList<HRMRecord>) {
        val spanCount = 1
        val layoutManager =
            GridLayoutManager(applicationContext, spanCount, GridLayoutManager.VERTICAL, false)
        val adapter =
            HRMRecordAdapter(recordsList, true) { data: HRMRecord, which: Int, position: Int ->
                if (which == DbUtils.CLICK_DELETE) {
                    DbUtils(applicationContext).deleteHrmRecord(data)
                    toast(applicationContext, getString(R.string.record_deleted))
                    getAndShowHealthRecords()


                } else {
                    val intent = Intent(applicationContext, NewRecordActivityHRM::class.java)
                    intent.putExtra("editMode", true)
                    // The record goes to the editor as JSON in the "hrmRecord" extra, with
                    // editMode set to true.
                    intent.putExtra("hrmRecord", Gson().toJson(data))
                    activityResultLauncher.launch(intent)

                }
            }
        // The item view cache is sized to the list, so each row's view is kept once created rather
        // than recycled.
        binding.rcViewRecord.setItemViewCacheSize(recordsList.size)
        binding.rcViewRecord.setNestedScrollingEnabled(true)
        binding.rcViewRecord.setLayoutManager(layoutManager)
        binding.rcViewRecord.setAdapter(adapter)
        binding.noDataLayout.visibility = View.GONE
        binding.rcViewRecord.show()
    }


    fun getAndShowHealthRecords() {
        scope.launch {
            withContext(Dispatchers.IO) {
                val current = getTodayTimeStamp()
                val cal = Calendar.getInstance()
                cal.add(Calendar.HOUR, -24)
                val last24hr = cal.time.time
                // Reads every record with no time filter. The cast requires the DAO result to be
                // an ArrayList at runtime.
                val recordsList = HealthTracker.appDb.hrmRecordDao().getHRMRecordAll()
                        as ArrayList<HRMRecord>
                // UI changes run back on Main. An empty list shows the empty state instead of the
                // grid.
                withContext(Dispatchers.Main) {
                    if (recordsList.isNotEmpty()) {
                        showHealthRecords(recordsList)
                    } else {
                        showNoDataFound()
                    }
                }
            }
        }
    }

    /**
     * Only the empty state is shown here; showHealthRecords hides noDataLayout again when records
     * later appear.
     */
    fun showNoDataFound() {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.rcViewRecord.visibility = View.GONE
    }


    /**
     * Uses the same RESULT key and RESULT_OK code that this activity itself reads from
     * NewRecordActivityHRM.
     */
    fun  sendBackResult(resultMessage:String) {
        val intent = Intent()
        intent.putExtra("RESULT", resultMessage)
        setResult(RESULT_OK, intent)
        finish()
    }
}
