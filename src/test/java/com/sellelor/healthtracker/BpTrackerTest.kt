package com.sellelor.healthtracker

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.FragmentTrackerBinding
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.repo.recordAddedBloodPressure
import com.sellelor.healthtracker.repo.recordUpdatedBloodPressure
import com.sellelor.healthtracker.ui.pages.HomeFragment
import com.sellelor.healthtracker.ui.pages.TrackerFragment
import com.sellelor.healthtracker.ui.tracker.AllRecordsActivity
import com.sellelor.healthtracker.ui.tracker.NewRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The blood pressure tab, the record editor, all readings and the home cards. */
@RunWith(AppRunner::class)
class BpTrackerTest {
    @get:Rule
    val session = AppSession()
    private fun stored(): List<HRecord> = db { it.hRecordDao().getHRecordAll() }

    private fun NewRecordActivity.enter(sys: Int, dia: Int, pulse: Int) = binding.run { npSystolic.pick(sys); npDiastolic.pick(dia); npPulse.pick(pulse) }
    private fun editorNew() = Phone.start(Intent(RuntimeEnvironment.getApplication(), NewRecordActivity::class.java)) as NewRecordActivity

    /** The user's [tap]; the editor it asks for is started. */
    private fun openEditor(tap: () -> Unit) = tap().let { Phone.start(nextStarted(NewRecordActivity::class.java)) as NewRecordActivity }

    private fun FragmentTrackerBinding.averages() = "${tvSystolicVal.text}/${tvDiastolicVal.text}/${tvPulseVal.text}"
    private fun FragmentTrackerBinding.shows(rows: Int, averages: String, status: String) {
        // Waits for both the rows and the averages, then asserts all three values, so a timeout
        // shows what was on screen.
        Phone.settle(4000) { rcViewRecord.adapter?.itemCount == rows && averages() == averages }
        assertEquals(listOf(rows, averages, status), listOf(rcViewRecord.adapter!!.itemCount, averages(), tvBpStatusMsg.text.toString()))
    }

    /** Saves; once [stored] holds the change, the editor's result goes back to [to]. */
    private fun NewRecordActivity.saveTo(to: Activity, stored: () -> Boolean) {
        binding.buttonSave.performClick()
        // The result goes back only once the table holds the change, so the receiver reloads the
        // stored data.
        Phone.settle(3000, stored)
        to.receive(this)
    }

    /** Taps [field]; in the date or time dialog it opens, [set] the value and press OK. */
    @Suppress("UNCHECKED_CAST")
    private fun <D : AlertDialog> pickIn(field: View, set: D.() -> Unit) = field.performClick().let {
        (ShadowDialog.getLatestDialog() as D).apply(set).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun addEditDeleteFollowTheTabAllReadingsAndHomeCards() {
        val home = openHome().apply { tapTab(R.id.item_tracker) }
        val tab = (home.page as TrackerFragment).binding
        // an empty table: sample readings and the "no records" prompt
        Phone.settle(4000) { tab.noDataLayout.visibility == View.VISIBLE }
        // Four sample readings, averaged 109/74/73.
        tab.shows(4, "109/74/73", "Normal")
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(tab.tvSampleData.visibility, tab.rcCustomGraph.visibility))

        // 1: three days ago at 08:15 from the pickers: listed, but the last 24 hours are empty
        var editor = openEditor { tab.noDataView.btnAddNewRecord.performClick() }
        // Three days back falls outside the last 24 hours but inside the 7-day range used below.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
        pickIn<DatePickerDialog>(editor.binding.etDateSelect) { updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]) }
        pickIn<TimePickerDialog>(editor.binding.etTimeSelect) { updateTime(8, 15) }
        editor.enter(100, 65, 60)
        editor.saveTo(home) { stored().size == 1 }
        assertEquals(recordAddedBloodPressure(), ShadowToast.getTextOfLatestToast())
        tab.shows(1, "0/0/0", "Normal") // zeros; the status stays as it was
        assertEquals(listOf(View.GONE, View.GONE), listOf(tab.tvSampleData.visibility, tab.noDataLayout.visibility))
        assertTrue(tab.noRangeData.root.isShown && tab.noRangeData.tvAlertMessage.text == home.getString(R.string.no_records_found_in_last_24_hours))

        // 2: now, from the range message; it must share its minute with 3
        while (Calendar.getInstance()[Calendar.SECOND] > 48) Thread.sleep(200)
        // The loop above leaves at least 11 seconds of the minute, so record 3 can be saved in the
        // same minute as this one.
        editor = openEditor { tab.noRangeData.root.performClick() }
        editor.enter(118, 78, 70)
        editor.saveTo(home) { stored().size == 2 }
        // Record 1 is three days old, so only this reading is averaged.
        tab.shows(2, "118/78/70", "Normal")
        assertTrue(!tab.noRangeData.root.isShown && tab.rcCustomGraph.adapter!!.itemCount == 1)

        // 3: refused while systolic is below diastolic, then the same minute as 2: cancel, then add anyway
        editor = openEditor { tab.btnAddRecord.performClick() }
        // 70 is below 80, so the save is refused.
        editor.enter(70, 80, 80)
        editor.binding.buttonSave.performClick()
        assertEquals(home.getString(R.string.systolic_number_must_exceed_diastolic), ShadowToast.getTextOfLatestToast())
        editor.enter(150, 95, 80)
        // The first pass answers cancel and the editor stays open with the popup gone; the second
        // answers add.
        for (answer in listOf(editor.binding.rootL.clickCancel, editor.binding.rootL.clickAdd)) {
            assertFalse(editor.isFinishing || editor.binding.layoutAlreadyExists.isShown)
            editor.binding.buttonSave.performClick()
            Phone.settle(3000) { editor.binding.layoutAlreadyExists.isShown }
            answer.performClick()
        }
        Phone.settle(3000) { stored().size == 3 }
        home.receive(editor)
        // (118 + 150) / 2 = 134, (78 + 95) / 2 = 86.5 shown as 86, (70 + 80) / 2 = 75.
        tab.shows(3, "134/86/75", "Hypertension - Stage 1")

        // ranges and all readings are premium: a free user gets the premium popup, then buys it
        tab.clickDaUp.performClick()
        // The first tap only shows the premium popup, so the range changes on the tap after
        // buying.
        home.buyPremium()
        tab.clickDaUp.performClick()
        assertEquals(home.getString(R.string.average_values_7days), tab.idTimePeriod.text.toString())
        // All three readings count: (100 + 118 + 150) / 3 = 122.7 shown as 122, (65 + 78 + 95) / 3
        // = 79.3, (60 + 70 + 80) / 3 = 70.
        tab.shows(3, "122/79/70", "Elevated")
        assertEquals(3, tab.rcCustomGraph.adapter!!.itemCount)

        // edit the latest reading from the tab: saved over its own time
        val latest = stored()[0]
        editor = openEditor { tab.rcViewRecord.tap(0) }
        assertEquals(listOf(150, 95, 80), listOf(editor.binding.npSystolic.value, editor.binding.npDiastolic.value, editor.binding.npPulse.value))
        editor.binding.npSystolic.pick(135)
        editor.saveTo(home) { stored()[0].systolic == 135 }
        // The edit keeps the record's timestamp and changes only systolic.
        assertEquals(HRecord(latest.timeStamp, 135, 95, 80), stored()[0])
        assertEquals(recordUpdatedBloodPressure(), ShadowToast.getTextOfLatestToast())
        // (100 + 118 + 135) / 3 = 117.7 shown as 117, with diastolic and pulse unchanged.
        tab.shows(3, "117/79/70", "Normal")

        // all readings: delete the oldest after the confirmation
        tab.clickAllReadings.performClick()
        val all = Phone.start(nextStarted(AllRecordsActivity::class.java)) as AllRecordsActivity
        Phone.settle(3000) { all.binding.rcViewRecord.adapter?.itemCount == 3 }
        // Row 2 is the oldest, record 1.
        editor = openEditor { all.binding.rcViewRecord.tap(2) }
        editor.binding.clickDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        Phone.settle(3000) { stored().size == 2 }
        all.receive(editor)
        assertEquals(home.getString(R.string.record_deleted), ShadowToast.getTextOfLatestToast())
        Phone.settle(3000) { all.binding.rcViewRecord.adapter?.itemCount == 2 }
        // Going back from all readings passes its result to the home page.
        home.receive(all.apply { onBackPressed() })
        // (118 + 135) / 2 = 126.5 shown as 126, (78 + 95) / 2 = 86.5 shown as 86, (70 + 80) / 2 =
        // 75.
        tab.shows(2, "126/86/75", "Hypertension - Stage 1")

        // the home page's cards: the latest reading and the average of all
        home.tapTab(R.id.item_home)
        val page = (home.page as HomeFragment).binding
        // The latest card shows 135/95, Stage 2; the average of all, 126/86, is Stage 1.
        Phone.settle(3000) { page.tvSystolicLatest.text.toString() == "135" }
        assertEquals(listOf("135", "95", "126", "86", "Hypertension - Stage 2", "Hypertension - Stage 1"),
            listOf(page.tvSystolicLatest, page.tvDiastolicLatest, page.tvSystolicValAvg, page.tvDiastolicAvg, page.tvBpStatusMsgLatest, page.tvBpStatusMsg).map { it.text.toString() })
    }

    @Test
    fun saveRefusesSystolicBelowDiastolicEmptyDateOrTimeAndAFutureTime() {
        // a minute later must still be today
        while (Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] == 23 && it[Calendar.MINUTE] == 59 }) Thread.sleep(500)
        // The wait above keeps "a minute from now" on today's date, so the picked time is a future
        // time today, not a past time tomorrow.
        val editor = editorNew().apply { enter(89, 90, 70) }
        val b = editor.binding
        fun refused(message: Int) {
            b.buttonSave.performClick()
            Phone.settle(300)
            assertEquals(editor.getString(message), ShadowToast.getTextOfLatestToast())
            // A refused save neither finishes the editor nor sets the interstitial flag.
            assertFalse(editor.isFinishing || HealthTracker.appPref.getBoolean("show_loaded_ad"))
        }
        refused(R.string.systolic_number_must_exceed_diastolic)
        b.npSystolic.pick(90)
        // An empty date blocks the save.
        b.etDateSelect.setText("")
        refused(R.string.please_enter_date_and_time)
        // Today plus a time one minute ahead is a future record.
        b.clickToday.performClick()
        val later = Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }
        pickIn<TimePickerDialog>(b.etTimeSelect) { updateTime(later[Calendar.HOUR_OF_DAY], later[Calendar.MINUTE]) }
        refused(R.string.future_record_cannot_be_added)
        assertEquals(0, stored().size)

        // systolic equal to diastolic is accepted; the save flags the interstitial
        b.clickNow.performClick()
        // clickNow puts back the current time, so the save goes through.
        b.buttonSave.performClick()
        Phone.settle(3000) { stored().size == 1 }
        assertEquals(listOf(90, 90, 70), stored().single().run { listOf(systolic, diastolic, pulse) })
        assertEquals("addSuccess", shadowOf(editor).resultIntent.getStringExtra("RESULT"))
        assertTrue(HealthTracker.appPref.getBoolean("show_loaded_ad"))
    }

    @Test
    fun statusLevelsFollowThePickersAndTheLevelGuide() {
        val b = editorNew().binding
        // the pickers start at 100/75, pulse 70, and show the values they hold
        assertEquals(listOf("100", "75", "70"), listOf(b.npSystolic.shown(), b.npDiastolic.shown(), b.npPulse.shown()))
        // The pulse picker reaches 199.
        assertEquals("199", b.npPulse.apply { pick(199) }.shown())

        // the level bar marks one level
        val levels = listOf("Hypotension", "Normal", "Elevated", "Hypertension - Stage 1", "Hypertension - Stage 2", "Hypertensive crisis")
        // Pairs on the band edges: either value crossing a bound raises the level, for example
        // 115/80 is Stage 1 on diastolic alone.
        for ((reading, level) in listOf(
            89 to 70 to 1, 100 to 59 to 1, 90 to 60 to 2, 119 to 79 to 2, 120 to 79 to 3, 129 to 60 to 3,
            130 to 70 to 4, 115 to 80 to 4, 139 to 89 to 4, 140 to 85 to 5, 120 to 90 to 5, 180 to 120 to 5, 181 to 80 to 6, 150 to 121 to 6,
        )) {
            b.npSystolic.pick(reading.first); b.npDiastolic.pick(reading.second)
            assertEquals("$reading", levels[level - 1], b.tvBpStatusHeader.text.toString())
            assertEquals("$reading", level, b.rcViewBpLevel.marked())
        }

        // the level guide lists the six levels in order
        b.clickBpLevelInfo.performClick()
        val guide = b.includePopLevelInfo.rcViewLevel.items()
        // Only the level names are kept from each guide row.
        assertEquals(levels, guide.flatMap { Phone.texts(it) }.filter { it in levels })
    }

    @Test
    fun turningThePhoneOnTheTrackerTabDoesNotCrash() {
        // the restored tab is replaced by the home page while its records still load
        val home = openHome().apply { tapTab(R.id.item_tracker) }
        assertEquals(emptyList<Throwable>(), crashesDuring {
            // The tracker tab is restored while its records still load.
            home.recreate()
            Phone.settle(1500)
        })
    }

    @Test
    fun recycledRowsKeepTheirOwnMonthLabelAndMargin() {
        // two records in January, one in December, bound from the bottom up
        val jan10 = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 10, 10, 0) }.timeInMillis
        // The three records fall on January 10, January 9 and December 21.
        db { for (t in listOf(jan10, jan10 - 86_400_000L, jan10 - 20 * 86_400_000L)) it.hRecordDao().insertHRecord(HRecord(t, 120, 80, 70)) }
        val list = (Phone.start(Intent(RuntimeEnvironment.getApplication(), AllRecordsActivity::class.java)) as AllRecordsActivity).binding.rcViewRecord
        Phone.settle(3000) { list.adapter?.itemCount == 3 }
        // Rebinding bottom up: row 2, the December record, is the last row and the only one with
        // the 300 margin. Row 1 shares January with row 0 and hides its label.
        assertEquals(listOf(View.VISIBLE to 300, View.GONE to 0, View.VISIBLE to 0),
            list.bindAgain(2, 1, 0) { it.findViewById<View>(R.id.tvMonthLabel).visibility to it.bottomMargin })
    }
}
