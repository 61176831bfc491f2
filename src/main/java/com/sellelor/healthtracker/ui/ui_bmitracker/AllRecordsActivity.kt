/*
 * Lists the BMI records returned by the Room DAO in a single-column RecyclerView, or shows an
 * empty-state layout when there are none. Loads run in coroutines on the activity's MainScope,
 * which is shared by every load and cancelled in onDestroy. Each row either deletes its record and
 * reloads, or opens BMINewRecordActivity in edit mode through a result launcher. The launcher must
 * be registered in onCreate, and whatever string comes back under "RESULT" decides whether a toast
 * is shown before the list reloads. Leaving through the close image or the back button finishes
 * with RESULT_OK and "onBackPressed".
 */
package com.sellelor.healthtracker.ui.ui_bmitracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityAllRecordsBinding
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.repo.recordAddedBmi
import com.sellelor.healthtracker.repo.recordUpdatedBmi
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.getTodayTimeStamp
import com.sellelor.healthtracker.utils.toast
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllRecordsActivity : AppCompatActivity() {

    lateinit var binding: ActivityAllRecordsBinding
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private val scope = MainScope()

    /**
     * Wraps the base context through LocaleManager before the activity is built, so resources
     * resolve in the saved language from the start.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityAllRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        Log.e("slkdhjasld", "here hmi all")

        // This must be registered here, because the Activity Result API throws if a launcher is
        // registered after the activity has reached STARTED.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == RESULT_OK) {
                    // Each recognised "RESULT" string reloads the list, and three of them also
                    // show a toast. A non-OK result code or an unknown string leaves the list as
                    // it is.
                    result.data!!.extras!!.get("RESULT").let {
                        if (it == "editSuccess") {
                            toast(this, recordUpdatedBmi())
                            getAndShowHealthRecords()
                        } else if (it == "addSuccess") {
                            toast(this, recordAddedBmi())
                            getAndShowHealthRecords()
                        } else if (it == "itemDeleted") {
                            toast(this, getString(R.string.record_deleted))
                            getAndShowHealthRecords()
                        } else if (it == "onBackPressed") {
                            getAndShowHealthRecords()
                        }
                    }
                }
            }

        // Initial load. Later reloads come from the launcher callback and from the delete action.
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
     * Replaces the default back handling so the caller gets RESULT_OK with "onBackPressed" instead
     * of a cancelled result.
     */
    override fun onBackPressed() {
        sendBackResult("onBackPressed")
    }

    fun showHealthRecords(recordsList: ArrayList<BMIRecord>) {

        // A span count of 1 makes the grid behave as a plain vertical list.
        val layoutManager = GridLayoutManager(applicationContext, 1, RecyclerView.VERTICAL, false)

        val myAdapter = BMIRecordAdapter(
            recordsList,
            true
        ) { bmiRecord: BMIRecord, action: Int, position ->

            // 1 = delete the record, anything else opens it for editing
            if (action == DbUtils.CLICK_DELETE) {
                // The delete is called directly in the click callback, not on the IO dispatcher.
                // The whole list is then reloaded instead of removing the single row from the
                // adapter.
                DbUtils(applicationContext).deletebmiRecord(bmiRecord)
                toast(applicationContext, getString(R.string.record_deleted))
                getAndShowHealthRecords()
            } else {
                val intent = Intent(applicationContext, BMINewRecordActivity::class.java)
                intent.putExtra("editMode", true)
                // The record is passed as a Gson JSON string under "bmiRecord". When the editor
                // returns, the launcher callback handles the reload.
                intent.putExtra("bmiRecord", Gson().toJson(bmiRecord))
                activityResultLauncher.launch(intent)
            }
        }
        // Setting the cache size to the record count keeps every created row view instead of
        // recycling it. Each reload also builds a new adapter.
        binding.rcViewRecord.setItemViewCacheSize(recordsList.size)
        binding.rcViewRecord.setNestedScrollingEnabled(true)
        binding.rcViewRecord.layoutManager = layoutManager
        binding.rcViewRecord.adapter = myAdapter

    }

    fun getAndShowHealthRecords() {
        // Each call starts a coroutine on the screen's scope, which is cancelled when the activity
        // is destroyed, so a load still running then does not touch its binding.
        scope.launch {
            withContext(Dispatchers.IO) {
                val todayDate = getTodayTimeStamp()
                val instance: Calendar = Calendar.getInstance()
                instance.add(Calendar.HOUR, -24)
                val time1 = Date(instance.timeInMillis)
                val dateStart = time1.time


                val list = HealthTracker.appDb.bmiRecordDao()
                    .getBMIRecordAll() as ArrayList<BMIRecord>
                // Views are only touched after switching back to the main dispatcher. For an empty
                // list no adapter is built, and the no-data layout replaces the RecyclerView.
                withContext(Dispatchers.Main) {
                    if (list.isNotEmpty()) {
                        showHealthRecords(list)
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
     * The result is set before finish() so that it is delivered to the caller's launcher when this
     * activity closes.
     */
    fun sendBackResult(resultMessage: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("RESULT", resultMessage)
        setResult(RESULT_OK, returnIntent)
        finish()
    }


}
