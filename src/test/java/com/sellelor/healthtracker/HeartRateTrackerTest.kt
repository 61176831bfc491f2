/*
 * Drives the heart-rate tab, its record editor and the all-readings screen through Robolectric,
 * checking what the database stores against what the lists, summary card and graph show. Each step
 * taps real views, waits with Phone.settle for the database work, which runs off the main thread,
 * and only then asserts. The session rule sets the clock to about noon, so readings dated
 * "yesterday" or "now" land on predictable days. The first test's steps depend on each other:
 * every save or delete changes the rows and averages that later steps expect.
 */
package com.sellelor.healthtracker

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.databinding.FragmentTrackerHrmBinding
import com.sellelor.healthtracker.host.AppId
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.repo.recordAddedPulse
import com.sellelor.healthtracker.repo.recordUpdatedPulse
import com.sellelor.healthtracker.ui.ui_heartratemonitor.AllRecordsHRMActivity
import com.sellelor.healthtracker.ui.ui_heartratemonitor.NewRecordActivityHRM
import com.sellelor.healthtracker.ui.ui_heartratemonitor.TrackerFragmentHRM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The heart rate tab, its editor (resting/exercise) and all readings. */
@RunWith(AppRunner::class)
@AppId("heart.rate.monitor.tracker")
class HeartRateTrackerTest {
    /**
     * With atNoon the default time zone is shifted so local time reads about noon; after each test
     * the database is destroyed and recorded purchases are forgotten.
     */
    @get:Rule
    val session = AppSession(atNoon = true)
    /**
     * Runs on the db helper's single background thread; later steps treat index 0 as the most
     * recent reading.
     */
    private fun stored(): List<HRMRecord> = db { it.hrmRecordDao().getHRMRecordAll() }

    /** Age, pulse and type as the editor's pickers show them, and the status it shows. */
    private fun NewRecordActivityHRM.shows() = binding.let { b -> listOf(b.npAge.shown(), b.npPulse.shown(), b.npType.shown(), b.tvBpStatusHeader.text.toString()) }

    /**
     * The type picker is only touched for exercise, because the editor opens on Resting and picker
     * index 0 is Exercise.
     */
    private fun NewRecordActivityHRM.enter(age: Int, pulse: Int, exercise: Boolean) {
        binding.npAge.pick(age); binding.npPulse.pick(pulse)
        if (exercise) binding.npType.pick(0)
    }

    /** Each reading's row: "pulse status type" (the texts before its time). */
    private fun RecyclerView.rows() = items().map { Phone.texts(it).dropLast(1).takeLast(3).joinToString(" ") }

    /** The card: average/min/max and status; the graph's pulses. */
    private fun FragmentTrackerHrmBinding.card() = "${tvAvgPulseVal.text}/${tvMinVal.text}/${tvMaxVal.text} ${tvBpStatusMsg.text}"
    /**
     * Each graph bar's last text is its pulse, and the bars follow the card's chosen time range.
     */
    private fun FragmentTrackerHrmBinding.graph() = rcCustomGraph.items().map { Phone.texts(it).last() }

    /**
     * The wait ends early once the adapter exists and both rows and card match; the asserts that
     * follow make a timeout fail with the values actually shown.
     */
    private fun FragmentTrackerHrmBinding.shows(rows: List<String>, card: String) {
        Phone.settle(4000) { rcViewRecord.adapter != null && rcViewRecord.rows() == rows && card() == card }
        assertEquals(rows, rcViewRecord.rows())
        assertEquals(card, card())
    }

    /** [tap] asks for the editor; it is started. */
    private fun openEditor(tap: () -> Unit) = tap().let { Phone.start(nextStarted(NewRecordActivityHRM::class.java)) as NewRecordActivityHRM }

    /**
     * The save must both store exactly [rows] records and finish the editor before its result is
     * handed back to the home screen.
     */
    private fun saveAndReturn(home: Activity, editor: NewRecordActivityHRM, rows: Int) {
        editor.binding.buttonSave.performClick()
        Phone.settle(3000) { stored().size == rows && editor.isFinishing }
        home.receive(editor)
    }

    @Test
    fun addEditDeleteFollowTheTabAndAllReadings() {
        val home = openHome()
        home.tapTab(R.id.item_tracker)
        // With no records the sample card averages 73, 82, 68 and 110: 333 / 4 = 83.25, shown as
        // 83, with min 68 and max 110.
        val tab = (home.page as TrackerFragmentHRM).binding
        // no readings yet: the sample readings and the "no records" prompt
        tab.shows(listOf("73 Very light Exercise", "82 Very light", "68 Very light", "110 Very light"), "83/68/110 Normal")
        assertTrue(tab.tvSampleData.isShown && tab.noDataLayout.isShown)

        // 1: age 45, exercise 140, yesterday, from the prompt: listed, but the last 24 hours are empty
        var editor = openEditor { tab.noDataView.btnAddNewRecord.performClick() }
        // The editor's defaults: age 25, pulse 72, Resting, and 72 lies in the resting 60–99 band,
        // Normal.
        assertEquals(listOf("25", "72", "Resting", "Normal"), editor.shows())
        editor.enter(45, 140, exercise = true)
        // An exercise pulse of 140 falls in the 131–150 band, Moderate.
        assertEquals(listOf("45", "140", "Exercise", "Moderate"), editor.shows())
        // Dated yesterday, the reading is listed but falls outside the last 24 hours, so the card
        // shows 0 and the range message.
        editor.binding.clickYesterday.performClick()
        saveAndReturn(home, editor, 1)
        assertEquals(recordAddedPulse(), ShadowToast.getTextOfLatestToast())
        // The range message and an average of "0" stand for an empty 24-hour window.
        Phone.settle(3000) { tab.noRangeData.root.isShown && tab.tvAvgPulseVal.text.toString() == "0" }
        assertEquals(listOf("140 Moderate Exercise"), tab.rcViewRecord.rows())
        assertEquals(listOf("0", "No records found in last 24 hours"), listOf(tab.tvAvgPulseVal.text.toString(), tab.noRangeData.tvAlertMessage.text.toString()))
        // Once any record exists, the sample data and the empty prompt are hidden.
        assertFalse(tab.tvSampleData.isShown || tab.noDataLayout.isShown)

        // 2: age 30, resting 58 now, from the range message
        while (Calendar.getInstance()[Calendar.SECOND] > 50) Thread.sleep(200) // 3 shares its minute
        // The range message itself opens the editor.
        editor = openEditor { tab.noRangeData.root.performClick() }
        editor.enter(30, 58, exercise = false)
        // A resting 58 is below 60, so Low.
        assertEquals(listOf("30", "58", "Resting", "Low"), editor.shows())
        saveAndReturn(home, editor, 2)
        // Rows are newest first; the 24-hour card covers only the 58 reading, so 58/58/58.
        tab.shows(listOf("58 Low Resting", "140 Moderate Exercise"), "58/58/58 Low")
        assertFalse(tab.noRangeData.root.isShown)

        // 3: age 45, resting 100 now: the same minute as 2 asks first; cancel, then add anyway
        editor = openEditor { tab.btnAddRecord.performClick() }
        // A resting 100 is in the 100–116 band, Elevated.
        editor.enter(45, 100, exercise = false)
        editor.binding.buttonSave.performClick()
        // A save in the same minute as reading 2 shows the already-exists prompt instead of
        // storing; the wait for second 50 or earlier before reading 2 keeps both in one minute.
        Phone.settle(3000) { editor.binding.layoutAlreadyExists.isShown }
        editor.binding.rootL.clickCancel.performClick()
        // Cancel hides the prompt, stores nothing and keeps the editor open.
        assertFalse(editor.binding.layoutAlreadyExists.isShown || editor.isFinishing)
        editor.binding.buttonSave.performClick()
        Phone.settle(3000) { editor.binding.layoutAlreadyExists.isShown }
        // Add stores the reading despite the clash, making three records.
        editor.binding.rootL.clickAdd.performClick()
        Phone.settle(3000) { stored().size == 3 }
        home.receive(editor)
        // 24-hour card: (100 + 58) / 2 = 79, min 58, max 100; 79 is Normal.
        tab.shows(listOf("100 Elevated Resting", "58 Low Resting", "140 Moderate Exercise"), "79/58/100 Normal")
        assertEquals(listOf("100", "58"), tab.graph())

        // the 7-day range is premium: a free user gets the premium popup, then buys it
        tab.clickDaUp.performClick()
        // For a free user the range arrow only opens the premium popup; the period label stays at
        // 24 hours.
        assertTrue(home.binding.popuppremium.root.isShown)
        assertEquals(home.getString(R.string.average_values_24hour), tab.idTimePeriod.text.toString())
        home.buyPremium()
        tab.clickDaUp.performClick()
        assertEquals(home.getString(R.string.average_values_7days), tab.idTimePeriod.text.toString())
        // 7-day card: (100 + 58 + 140) / 3 = 99.3, shown as 99, min 58, max 140, and 99 is Normal.
        tab.shows(listOf("100 Elevated Resting", "58 Low Resting", "140 Moderate Exercise"), "99/58/140 Normal")
        assertEquals(listOf("100", "58", "140"), tab.graph())

        // edit 3 from the list: resting 120
        val latest = stored()[0]
        // Row 0 is the newest reading, the resting 100, and the editor opens filled with its
        // values.
        editor = openEditor { tab.rcViewRecord.tap(0) }
        assertEquals(listOf("45", "100", "Resting", "Elevated"), editor.shows())
        editor.binding.npPulse.pick(120)
        editor.binding.buttonSave.performClick()
        Phone.settle(3000) { stored()[0].pulse == 120 }
        // The edit rewrites the same record: same timestamp, age 45 and a 0 in the last field for
        // a resting reading, with only the pulse changed.
        assertEquals(HRMRecord(latest.timeStamp, 120, 45, 0), stored()[0])
        home.receive(editor)
        assertEquals(recordUpdatedPulse(), ShadowToast.getTextOfLatestToast())
        // 120 is resting High (117–155); card (120 + 58 + 140) / 3 = 106, which is Elevated.
        tab.shows(listOf("120 High Resting", "58 Low Resting", "140 Moderate Exercise"), "106/58/140 Elevated")

        // all readings: delete 1 after the confirmation
        tab.clickAllReadings.performClick()
        // All readings lists every record, whatever the tab's range.
        val all = Phone.start(nextStarted(AllRecordsHRMActivity::class.java)) as AllRecordsHRMActivity
        Phone.settle(3000) { all.binding.rcViewRecord.adapter?.itemCount == 3 }
        assertEquals(listOf("120 High Resting", "58 Low Resting", "140 Moderate Exercise"), all.binding.rcViewRecord.rows())
        // Position 2 is the oldest row, the exercise reading from yesterday.
        editor = openEditor { all.binding.rcViewRecord.tap(2) }
        assertEquals(listOf("45", "140", "Exercise", "Moderate"), editor.shows())
        editor.binding.clickDelete.performClick()
        // The confirmation dialog's btnExit button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        Phone.settle(3000) { stored().size == 2 }
        // The editor's result goes back to the all-readings screen, which started it.
        all.receive(editor)
        assertEquals(home.getString(R.string.record_deleted), ShadowToast.getTextOfLatestToast())
        Phone.settle(3000) { all.binding.rcViewRecord.adapter?.itemCount == 2 }
        assertEquals(listOf("120 High Resting", "58 Low Resting"), all.binding.rcViewRecord.rows())
        all.onBackPressed()
        home.receive(all)
        // After the delete: (120 + 58) / 2 = 89, Normal.
        tab.shows(listOf("120 High Resting", "58 Low Resting"), "89/58/120 Normal")
    }

    @Test
    fun pulseLevelsByTypeAndTheirGuides() {
        // Started straight from an intent, with no home screen, so nothing is stored beforehand.
        val editor = Phone.start(Intent(RuntimeEnvironment.getApplication(), NewRecordActivityHRM::class.java)) as NewRecordActivityHRM
        val b = editor.binding
        // Opens the level guide, gathers every text of its rows, then closes it with Got it before
        // returning.
        fun guide() = b.clickBpLevelInfo.performClick().let { b.includePopLevelInfo.rcViewLevel.items().flatMap { Phone.texts(it) } }
            .also { b.includePopLevelInfo.btnGotIt.performClick() }
        val resting = listOf("Low", "Normal", "Elevated", "High", "Very high", "Dangerous")
        val exercise = listOf("Very light", "Warm-up", "Moderate", "Moderately intense", "Intense", "Extreme")
        // The pairs are each resting band's lowest and highest pulse; for example, 59 is Low and
        // 60 is Normal. The level bar's arrow must mark the same 1-based level.
        for ((pulse, level) in listOf(20 to 1, 59 to 1, 60 to 2, 99 to 2, 100 to 3, 116 to 3, 117 to 4, 155 to 4, 156 to 5, 175 to 5, 176 to 6, 199 to 6)) {
            b.npPulse.pick(pulse)
            assertEquals("resting $pulse", listOf("$pulse", resting[level - 1], level), listOf(b.npPulse.shown(), b.tvBpStatusHeader.text.toString(), b.rcViewBpLevel.marked()))
        }
        // After the last pick, 199, the code message reads "Pulse > 175".
        assertEquals("Pulse > 175", b.tvBpLevelStatusCodeMsg.text.toString())
        // Filtering keeps guide order, so equality shows all six resting names, in order.
        assertEquals(resting, guide().filter { it in resting })

        // Picker index 0 is Exercise; the exercise bands start at 117 (Warm-up), 131, 151, 161 and
        // 176.
        b.npType.pick(0)
        for ((pulse, level) in listOf(116 to 1, 117 to 2, 130 to 2, 131 to 3, 150 to 3, 151 to 4, 160 to 4, 161 to 5, 175 to 5, 176 to 6)) {
            b.npPulse.pick(pulse)
            assertEquals("exercise $pulse", listOf(exercise[level - 1], level), listOf(b.tvBpStatusHeader.text.toString(), b.rcViewBpLevel.marked()))
        }
        // Filtering by both lists shows that the guide now holds only the exercise names.
        assertEquals(exercise, guide().filter { it in resting + exercise })

        // a later time today is refused
        b.npType.pick(1)
        b.etTimeSelect.performClick()
        // With the clock near noon, five minutes later is still today.
        val later = Calendar.getInstance().apply { add(Calendar.MINUTE, 5) }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(later[Calendar.HOUR_OF_DAY], later[Calendar.MINUTE]) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        b.buttonSave.performClick()
        Phone.settle(500)
        assertEquals("Future Record cannot be added", ShadowToast.getTextOfLatestToast())
        // A refused save keeps the editor open and stores nothing.
        assertFalse(editor.isFinishing || stored().isNotEmpty())
    }

    @Test
    fun allReadingsRowsBoundOutOfOrder() {
        val now = System.currentTimeMillis()
        // Two resting-level readings, one and two hours old, inserted directly.
        db { dao -> listOf(1, 2).forEach { dao.hrmRecordDao().insertHRMRecord(HRMRecord(now - it * 3600_000L, 70, 30, 1)) } }
        val all = Phone.start(Intent(RuntimeEnvironment.getApplication(), AllRecordsHRMActivity::class.java)) as AllRecordsHRMActivity
        // Once both rows are bound, one new holder is bound for the last row and then for the
        // first; the first row must show its month label and have no bottom margin.
        Phone.settle(3000) { all.binding.rcViewRecord.adapter?.itemCount == 2 }
        // the last row, then (scrolled back up) the first row in the same holder
        assertEquals(View.VISIBLE to 0, all.binding.rcViewRecord.bindAgain(1, 0) { it.findViewById<View>(R.id.tvMonthLabel).visibility to it.bottomMargin }.last())
    }
}
