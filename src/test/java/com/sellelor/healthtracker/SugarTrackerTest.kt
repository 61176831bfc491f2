/*
 * Drives the blood sugar tab under AppRunner and checks what the tab, the editor and the
 * all-readings list show. Readings come from the editor or are written straight into the database
 * with save. The helpers run in a fixed order: openTracker gives the home activity and the tab,
 * openEditor runs a tap and starts the editor that tap asked for, saveTo clicks save and then
 * calls the caller's receive, and shows waits for the tab's background load before it asserts. A
 * picker index is the value in tenths plus ten, so pick(72) enters 6.2. Record type 0 is before a
 * meal and 1 is after.
 */
package com.sellelor.healthtracker

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.host.AppId
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.ui_bmitracker.GLine
import com.sellelor.healthtracker.ui.ui_diabetestracker.AllRecordsBSCActivity
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord
import com.sellelor.healthtracker.ui.ui_diabetestracker.DiabetesTrackerFragment
import com.sellelor.healthtracker.ui.ui_diabetestracker.NewRecordActivityBsc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The blood sugar tracker tab, its editor (NewRecordActivityBsc) and all readings. */
@RunWith(AppRunner::class)
@AppId("diabetes.tracker.food.diabetic")
class SugarTrackerTest {
    @get:Rule
    val session = AppSession(atNoon = true)

    /**
     * Taps the tracker tab on a fresh home screen and returns the home activity paired with the
     * fragment the tab then shows.
     */
    private fun openTracker() = openHome().let { it.tapTab(R.id.item_tracker); it to it.page as DiabetesTrackerFragment }

    /**
     * The tap must run first, because it is what queues the editor's intent that nextStarted
     * reads; the editor is then started as the system would start it.
     */
    private fun openEditor(tap: () -> Unit): NewRecordActivityBsc =
        tap().let { Phone.start(nextStarted(NewRecordActivityBsc::class.java)) as NewRecordActivityBsc }

    /** Picks the date and time of [at] in the editor's dialogs. */
    private fun NewRecordActivityBsc.pickTime(at: Calendar) {
        // The date is set before the time. Each value goes in through the dialog's update call and
        // is confirmed with its positive button, as a user would confirm it.
        binding.etDateSelect.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        binding.etTimeSelect.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With zero milliseconds, settle still idles the main looper twice, so the picked date and
        // time reach the editor's fields.
        Phone.settle(0)
    }

    /** The text of view [id] in each row the list shows. */
    private fun RecyclerView.rows(id: Int) = items().map { it.findViewById<TextView>(id).text.toString() }

    /**
     * These three properties read the live views each time they are used, so the polling in shows
     * sees new data once the adapters rebind.
     */
    private val DiabetesTrackerFragment.readings get() = binding.rcViewRecord.rows(R.id.tvBmiVal)
    private val DiabetesTrackerFragment.graph get() = binding.rcCustomGraph.rows(R.id.tvBmiValue)
    private val DiabetesTrackerFragment.average get() = binding.tvAvgBscVal.text.toString()

    /** Waits until the tab has loaded, then checks its average, graph and (if given) last readings. */
    private fun DiabetesTrackerFragment.shows(average: String, graph: List<String>, readings: List<String>? = null) {
        // Polls for up to three seconds until every expected value shows; a null readings argument
        // skips the list.
        Phone.settle(3000) { this.average == average && this.graph == graph && (readings == null || this.readings == readings) }
        // Puts the three values in one list so a failure prints all of them together. When
        // readings is null, the list is compared with itself, so only the average and the graph
        // can fail.
        assertEquals(listOf(average, graph, readings ?: this.readings), listOf(this.average, this.graph, this.readings))
    }

    /**
     * Clicks save, then calls the caller's receive with the editor.
     */
    private fun NewRecordActivityBsc.saveTo(caller: Activity) = binding.buttonSave.performClick().also { caller.receive(this) }

    /**
     * Inserts each record through the DAO inside one db call, before any screen has been opened.
     */
    private fun save(vararg records: BSCRecord) = db { records.forEach { r -> it.bscRecordDao().insertBSCRecord(r) } }

    /**
     * Settling alone ends quietly when time runs out, so done is asserted once more to make a
     * timeout fail the test.
     */
    private fun waitFor(done: () -> Boolean) = Phone.settle(3000, done).also { assertTrue(done()) }

    /**
     * A negative count gives a future time: hoursAgo(-1) is one hour from now.
     */
    private fun hoursAgo(hours: Int) = Calendar.getInstance().apply { add(Calendar.HOUR, -hours) }

    @Test
    fun addEditAndDeleteReadingsBeforeAndAfterMeals() {
        // No readings have been stored, so the tab starts with its sample data and its empty-state
        // layout.
        val (home, tab) = openTracker()
        waitFor { tab.binding.tvSampleData.isShown && tab.binding.noDataLayout.isShown }

        // before a meal, now: 6.2
        var editor = openEditor { tab.binding.noDataView.btnAddNewRecord.performClick() }
        // 72 − 10 = 62 tenths, the 6.2 the tab then shows.
        editor.binding.npBsc.pick(72)
        editor.saveTo(home)
        assertEquals(home.getString(R.string.blood_sugar_added), ShadowToast.getTextOfLatestToast())
        tab.shows("6.2 before meal", listOf("6.2"), listOf("6.2"))
        assertEquals(View.GONE, tab.binding.tvSampleData.visibility)

        // after a meal, an hour ago: 9.0; the info button shows the after-meal levels
        editor = openEditor { tab.binding.btnAddRecord.performClick() }
        // Type 1 switches the editor to after-meal levels; 100 − 10 gives 9.0, which is
        // Prediabetes after a meal.
        editor.binding.npType.pick(1)
        editor.binding.npBsc.pick(100)
        assertEquals("Prediabetes", editor.binding.tvBpStatusHeader.text.toString())
        editor.binding.clickBpLevelInfo.performClick()
        assertTrue(editor.binding.includePopLevelInfo.rcViewLevel.rows(R.id.tvSubHeading).contains("Glucose  3.8–7.7"))
        editor.binding.includePopLevelInfo.btnGotIt.performClick()
        // One hour ago keeps this reading inside the last 24 hours while it is still a different
        // minute from the first reading.
        editor.pickTime(hoursAgo(1))
        editor.saveTo(home)
        // The average and graph still cover before-meal readings only, while the list holds both
        // readings.
        tab.shows("6.2 before meal", listOf("6.2"), listOf("6.2", "9.0"))

        // the switch shows the after-meal graph and average
        tab.binding.switchType.performClick()
        // Flipping the switch changes the average and the graph to after-meal readings; the list
        // is left unchecked.
        tab.shows("9.0 after meal", listOf("9.0"))

        // edit from the graph: 9.0 -> 10.5
        editor = openEditor { tab.binding.rcCustomGraph.tap(0) }
        assertEquals(home.getString(R.string.edit_this_record), editor.binding.tvPageTitle.text.toString())
        // The editor opens on the stored values: 9.0 in tenths is 90, plus 10 gives index 100, and
        // type 1 is after a meal.
        assertEquals(listOf(100, 1), listOf(editor.binding.npBsc.value, editor.binding.npType.value))
        editor.binding.npBsc.pick(115)
        editor.saveTo(home)
        assertEquals(home.getString(R.string.blood_sugar_updated), ShadowToast.getTextOfLatestToast())
        // 115 − 10 gives 10.5. The toast says updated rather than added, and the list keeps two
        // entries.
        tab.shows("10.5 after meal", listOf("10.5"), listOf("6.2", "10.5"))

        // edit from the list: 6.2 -> 5.0
        editor = openEditor { tab.binding.rcViewRecord.tap(0) }
        editor.binding.npBsc.pick(60)
        editor.saveTo(home)
        // 60 − 10 gives 5.0. The after-meal average and graph stay at 10.5, because the switch
        // still shows after-meal readings.
        tab.shows("10.5 after meal", listOf("10.5"), listOf("5.0", "10.5"))

        // delete the after-meal reading: none left after meals in the last 24 hours
        editor = openEditor { tab.binding.rcViewRecord.tap(1) }
        editor.binding.clickDelete.performClick()
        // Deleting needs the confirmation dialog's btnExit button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        home.receive(editor)
        assertEquals(home.getString(R.string.record_deleted), ShadowToast.getTextOfLatestToast())
        // With no after-meal reading left, the tab shows its no-average layout instead of a value.
        waitFor { tab.readings == listOf("5.0") && tab.binding.layoutNoAverageData.isShown }
        assertEquals(home.getString(R.string.no_records_found_in_last_24_hours), tab.binding.tvNoAverageDataMsg.text.toString())
        // The graph's line layer is only made INVISIBLE, not removed, and it holds no points.
        assertEquals(listOf(View.INVISIBLE, 0), listOf(tab.binding.layoutGraphLines.visibility, tab.graph.size))
        tab.binding.switchType.performClick()
        tab.shows("5.0 before meal", listOf("5.0"))

        // all readings is for premium users
        tab.binding.clickAllReadings.performClick()
        // The first click, made before buyPremium, must not open the all-readings screen; only the
        // second click starts it.
        home.buyPremium()
        tab.binding.clickAllReadings.performClick()
        val all = Phone.start(nextStarted(AllRecordsBSCActivity::class.java)) as AllRecordsBSCActivity
        waitFor { all.binding.rcViewRecord.adapter != null }
        // Each row shows the value and the meal type; flatMap joins the value column and the type
        // column.
        assertEquals(listOf("5.0", "Before meal"), listOf(R.id.tvBmiVal, R.id.tvPulseType).flatMap { all.binding.rcViewRecord.rows(it) })
    }

    @Test
    fun sugarLevelsBeforeAndAfterMeals() {
        val (_, tab) = openTracker()
        val editor = openEditor { tab.binding.noDataView.btnAddNewRecord.performClick() }
        val levels = listOf("Very low", "Low", "Normal", "Prediabetes", "Diabetes", "Very high")
        // Each entry maps a value in tenths to a 1-based index into levels, which is also the row
        // that rcViewBpLevel should mark.
        fun check(tenths: Map<Int, Int>) = tenths.forEach { (value, level) ->
            editor.binding.npBsc.pick(value + 10)
            assertEquals("$value", levels[level - 1], editor.binding.tvBpStatusHeader.text.toString())
            assertEquals(level, editor.binding.rcViewBpLevel.marked())
        }
        /** The levels the info button's guide lists. */
        fun guide() = editor.binding.run {
            clickBpLevelInfo.performClick()
            includePopLevelInfo.rcViewLevel.rows(R.id.tvHeading).also { includePopLevelInfo.btnGotIt.performClick() }
        }
        // The pairs mark each before-meal boundary: 2.9 is very low, 3.0 low, 3.9 normal, 5.6
        // prediabetes, 7.0 diabetes and 11.1 very high.
        check(mapOf(29 to 1, 30 to 2, 38 to 2, 39 to 3, 55 to 3, 56 to 4, 69 to 4, 70 to 5, 110 to 5, 111 to 6))
        assertEquals(levels, guide())
        // 39 − 10 gives 2.9, which is very low, so the code message shows the lower bound.
        editor.binding.npBsc.pick(39)
        assertEquals("Glucose < 3.0", editor.binding.tvBpLevelStatusCodeMsg.text.toString())
        editor.binding.npType.pick(1)
        // After a meal the bands shift: normal runs from 3.9 to 7.7, prediabetes from 7.8 to 10.9,
        // diabetes from 11.0 to 11.1, and 11.2 is very high.
        check(mapOf(38 to 2, 39 to 3, 77 to 3, 78 to 4, 109 to 4, 110 to 5, 111 to 5, 112 to 6))
        // The last value checked was 11.2, which is very high, so the message shows the upper
        // bound.
        assertEquals("Glucose > 11.1", editor.binding.tvBpLevelStatusCodeMsg.text.toString())
        assertEquals(levels, guide())
    }

    @Test
    fun theSwitchAndTheRangeFilterTheGraphAndAverage() {
        // Two before-meal readings and one after-meal reading, two of them older than a day and
        // younger than a week.
        save(BSCRecord(hoursAgo(1).timeInMillis, 0, 5.0f), BSCRecord(hoursAgo(72).timeInMillis, 0, 7.0f), BSCRecord(hoursAgo(73).timeInMillis, 1, 8.0f))
        val (home, tab) = openTracker()
        // Only the 5.0 reading is before a meal within the last 24 hours, while the list shows all
        // three.
        tab.shows("5.0 before meal", listOf("5.0"), listOf("5.0", "7.0", "8.0"))
        tab.binding.switchType.performClick()
        // The one after-meal reading is 73 hours old, so the 24-hour range has no average.
        waitFor { tab.binding.layoutNoAverageData.isShown }

        // other ranges are for premium users
        tab.binding.clickDaUp.performClick()
        // Before premium, the up arrow leaves the range at 24 hours.
        assertEquals(home.getString(R.string.average_values_24hour), tab.binding.idTimePeriod.text.toString())
        home.buyPremium()
        tab.binding.clickDaUp.performClick()
        assertEquals(home.getString(R.string.average_values_7days), tab.binding.idTimePeriod.text.toString())
        tab.shows("8.0 after meal", listOf("8.0"))
        assertEquals(View.GONE, tab.binding.layoutNoAverageData.visibility)
        tab.binding.switchType.performClick()
        // Over seven days, before-meal readings average (5.0 + 7.0) / 2 = 6.0.
        tab.shows("6.0 before meal", listOf("5.0", "7.0"))
        tab.binding.clickDaDown.performClick()
        tab.shows("5.0 before meal", listOf("5.0"))
    }

    @Test
    fun aFutureTimeIsRefusedAndTheSameMinuteAsks() {
        // Rounded to the whole hour, so picking this time gives exactly the saved reading's
        // minute.
        val eleven = hoursAgo(1).apply { set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        save(BSCRecord(eleven.timeInMillis, 0, 5.0f))
        val (home, tab) = openTracker()
        val editor = openEditor { tab.binding.btnAddRecord.performClick() }

        // hoursAgo(-1) is one hour ahead; the editor refuses it with a toast and stays open.
        editor.pickTime(hoursAgo(-1).apply { set(Calendar.MINUTE, 0) })
        editor.binding.buttonSave.performClick()
        assertEquals("Future Record cannot be added", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)

        // the same minute as a saved reading: the popup asks; cancel stays, add saves
        editor.pickTime(eleven)
        editor.binding.buttonSave.performClick()
        waitFor { editor.binding.layoutAlreadyExists.isShown }
        editor.binding.rootL.clickCancel.performClick()
        // Cancel hides the popup and leaves the editor open, with nothing saved.
        assertFalse(editor.binding.layoutAlreadyExists.isShown || editor.isFinishing)
        editor.binding.buttonSave.performClick()
        waitFor { editor.binding.layoutAlreadyExists.isShown }
        editor.binding.rootL.clickAdd.performClick()
        home.receive(editor)
        // The added reading shows as 4.1; the average (4.1 + 5.0) / 2 = 4.55 is displayed as 4.6.
        tab.shows("4.6 before meal", listOf("4.1", "5.0"), listOf("4.1", "5.0"))
    }

    @Test
    fun theGraphLineIsRedrawnWithItsEnds() {
        save(BSCRecord(hoursAgo(2).timeInMillis, 0, 5.0f), BSCRecord(hoursAgo(1).timeInMillis, 0, 7.0f))
        val (_, tab) = openTracker()
        // The newer 7.0 reading is plotted first.
        tab.shows("6.0 before meal", listOf("7.0", "5.0"))
        // the second point is bound again and laid out: its line gets its ends and is drawn again
        val graph = tab.binding.rcCustomGraph
        val line = graph.items()[1].findViewById<GLine>(R.id.idlineg)
        // Clears the flag so that only a redraw caused by the rebind below can set it again.
        shadowOf(line).clearWasInvalidated()
        graph.adapter!!.notifyItemChanged(1, "rebind")
        graph.items()
        Phone.settle(0)
        // EndY must be set by the rebind and the view invalidated, so the line is drawn again with
        // both of its ends.
        assertTrue(line.EndY != null && shadowOf(line).wasInvalidated())
    }

    @Test
    fun leavingTheTabWhileItLoads() {
        val (home, tab) = openTracker()
        // the tab's view goes (as when the screen rotates) before its query ends
        assertEquals(emptyList<Throwable>(), crashesDuring {
            tab.binding.switchType.performClick()
            // commitNow removes the fragment at once, before settle lets the query that the switch
            // started finish.
            home.supportFragmentManager.beginTransaction().remove(tab).commitNow()
            Phone.settle(1000)
        })
    }

    @Test
    fun allReadingsRowsBoundOutOfOrder() {
        save(BSCRecord(hoursAgo(1).timeInMillis, 0, 5.0f), BSCRecord(hoursAgo(2).timeInMillis, 1, 8.0f))
        val all = Phone.start(Intent(RuntimeEnvironment.getApplication(), AllRecordsBSCActivity::class.java)) as AllRecordsBSCActivity
        // The all-readings screen is started directly with an explicit intent, without going
        // through the tab.
        waitFor { all.binding.rcViewRecord.adapter != null }
        // the last row, then (scrolled back up) the first row in the same holder
        assertEquals(View.VISIBLE to 0, all.binding.rcViewRecord.bindAgain(1, 0) { it.findViewById<View>(R.id.tvMonthLabel).visibility to it.bottomMargin }.last())
    }
}
