/*
 * Lists every stored blood sugar record in one column and lets the user delete a record or open it
 * for editing. getAndShowHealthRecords loads the records on an IO coroutine. It then passes them,
 * on the main thread, to showHealthRecords, or calls showNoDataFound when there are none. Editing
 * goes through NewRecordActivityBsc, started by the launcher registered in onCreate. The RESULT
 * extra that screen returns decides the toast shown before the list reloads. Closing or going back
 * finishes this activity with RESULT_OK and its own RESULT extra.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityAllRecordsBinding
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast

import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllRecordsBSCActivity : AppCompatActivity() {
    lateinit var binding: ActivityAllRecordsBinding
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Main-dispatcher scope that owns every records query. onDestroy cancels it.
     */
    private val scope = MainScope()
        /**
         * The base context passes through LocaleManager before it reaches the superclass, so the
         * activity is built on whatever context that call returns.
         */
        override fun attachBaseContext(newBase: Context) {
            super.attachBaseContext(LocaleManager.attachBaseContext(newBase))

        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityAllRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("dkjfhkfd", "here exit")
        initialize()
        // The launcher is registered in onCreate, before the activity starts, as the Activity
        // Result API requires. The adapter's edit branch launches through it.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val resultMessage = data!!.extras!!.get("RESULT")
                    // Only a RESULT_OK reply gets here. editSuccess, addSuccess and itemDeleted
                    // each show their own toast and reload. onBackPressed reloads silently. Any
                    // other value leaves the list as it is.
                    if (resultMessage == "editSuccess") {
                        val successMessage = getString(R.string.blood_sugar_updated)
                        toast(this@AllRecordsBSCActivity,successMessage)
                        getAndShowHealthRecords()

                    } else if (resultMessage == "addSuccess") {
                        val successMessage = getString(R.string.blood_sugar_added)
                        toast(this@AllRecordsBSCActivity,successMessage)
                        getAndShowHealthRecords()
                    }
                    else if (resultMessage == "itemDeleted") {
                        val successMessage = getString(R.string.record_deleted)
                        toast(this@AllRecordsBSCActivity,successMessage)
                        getAndShowHealthRecords()
                    } else if (resultMessage == "onBackPressed") {
                        getAndShowHealthRecords()
                    }
                }
            }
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

    fun showNoDataFound() {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.rcViewRecord.visibility = View.GONE
    }

    override fun onBackPressed() {
        sendBackResult("onBackPressed")
    }

    /**
     * Always reports RESULT_OK with the reason in the RESULT extra, the same contract this
     * activity reads from the screens it launches, so the caller must check the string.
     */
    fun sendBackResult(resultMessage: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("RESULT", resultMessage)
        this@AllRecordsBSCActivity.setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Builds a fresh adapter on every call, so each reload replaces the whole list.
     */
    internal fun showHealthRecords(recordsList: ArrayList<BSCRecord>) {
        // Span count 1, orientation 1 (vertical) and no reversal give a plain one-column vertical
        // list.
        val gridLayoutManager = GridLayoutManager(applicationContext, 1, 1, false)
        // action 1 deletes the record, anything else opens it for editing
        val bloodSCAdapter = BloodSCAdapter(recordsList, true) { healthRecord, action, _ ->
            if (action == DbUtils.CLICK_DELETE) {
                // After a delete, the list is read again from the database rather than having the
                // row removed from the adapter.
                DbUtils(applicationContext).deleteBscRecord(healthRecord)
                toast(applicationContext,getString(R.string.record_deleted))
                getAndShowHealthRecords()
            } else {
                val intent = Intent(applicationContext, NewRecordActivityBsc::class.java)
                intent.putExtra("editMode", true)
                // The record is passed as Gson JSON under bscRecord, with editMode set to true, so
                // the edit screen must parse that same format.
                intent.putExtra("bscRecord", Gson().toJson(healthRecord))
                activityResultLauncher.launch(intent)
            }
        }

        // Caches as many offscreen item views as there are records; with 30 records, up to 30
        // views are kept, so scrolling back reuses them without rebinding.
        binding.rcViewRecord.setItemViewCacheSize(recordsList.size)
        binding.rcViewRecord.setNestedScrollingEnabled(true);
        binding.rcViewRecord.layoutManager = gridLayoutManager
        binding.rcViewRecord.adapter = bloodSCAdapter
        binding.noDataLayout.visibility = View.GONE
        binding.rcViewRecord.visibility = View.VISIBLE
    }

    /**
     * Queries on the IO dispatcher, then switches to Main because only the main thread may touch
     * views. An empty result shows the no-data layout instead of the list.
     */
    fun getAndShowHealthRecords() {
        // The scope is cancelled when the activity is destroyed, so a query still running then
        // touches no views.
        scope.launch {
            withContext(Dispatchers.IO) {
                getTodayTimeStamp()
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.HOUR, -24)
                calendar.time.time
                val records = HealthTracker.appDb.bscRecordDao().getBSCRecordAll()
                val reportsList: ArrayList<BSCRecord> = records as ArrayList<BSCRecord>
                withContext(Dispatchers.Main) {
                    if (reportsList.isNotEmpty()) {
                        showHealthRecords(reportsList)
                    } else {
                        showNoDataFound()
                    }
                }

            }
        }
    }
}
