package com.sellelor.healthtracker

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.sellelor.healthtracker.app.HealthTracker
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.Executors

/** J23: the heart rate tab, its editor (resting/exercise) and all readings. */
@RunWith(AppRunner::class)
@AppId("heart.rate.monitor.tracker")
class HeartRateTrackerTest {
    @get:Rule
    val session = AppSession(atNoon = true)
    private val io = Executors.newSingleThreadExecutor()
    private fun stored(): List<HRMRecord> = io.submit<List<HRMRecord>> { HealthTracker.appDb.hrmRecordDao().getHRMRecordAll() }.get()

    /** A swipe on the picker: its value, then the app's listener (set once the editor's start work ran). */
    private fun NumberPicker.pick(v: Int) {
        Phone.settle(3000) { shadowOf(this).onValueChangeListener != null }
        val old = value.also { value = v }
        shadowOf(this).onValueChangeListener.onValueChange(this, old, v)
        Phone.settle(50)
    }

    private fun NumberPicker.shown() = displayedValues[value - minValue]

    /** Age, pulse and type as the editor's pickers show them, and the status it shows. */
    private fun NewRecordActivityHRM.shows() = binding.let { b -> listOf(b.npAge.shown(), b.npPulse.shown(), b.npType.shown(), b.tvBpStatusHeader.text.toString()) }

    private fun NewRecordActivityHRM.enter(age: Int, pulse: Int, exercise: Boolean) {
        binding.npAge.pick(age); binding.npPulse.pick(pulse)
        if (exercise) binding.npType.pick(0)
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Each reading's row: "pulse status type" (the texts before its time). */
    private fun RecyclerView.rows() = laidOut().let { (0 until adapter!!.itemCount).map { i -> Phone.texts(findViewHolderForAdapterPosition(i)!!.itemView).dropLast(1).takeLast(3).joinToString(" ") } }

    /** The card: average/min/max and status; the graph's pulses. */
    private fun FragmentTrackerHrmBinding.card() = "${tvAvgPulseVal.text}/${tvMinVal.text}/${tvMaxVal.text} ${tvBpStatusMsg.text}"
    private fun FragmentTrackerHrmBinding.graph() = rcCustomGraph.laidOut().let { g -> (0 until g.adapter!!.itemCount).map { Phone.texts(g.findViewHolderForAdapterPosition(it)!!.itemView).last() } }

    private fun FragmentTrackerHrmBinding.shows(rows: List<String>, card: String) {
        Phone.settle(4000) { rcViewRecord.adapter != null && rcViewRecord.rows() == rows && card() == card }
        assertEquals(rows, rcViewRecord.rows())
        assertEquals(card, card())
    }

    /** [tap] asks for the editor; it is started. */
    private fun openEditor(tap: () -> Unit): Pair<Intent, NewRecordActivityHRM> =
        tap().let { nextStarted(NewRecordActivityHRM::class.java) }.let { it to Phone.start(it) as NewRecordActivityHRM }

    /** The finished [child]'s result back to the screen that asked for it with [request]. */
    private fun Activity.receive(request: Intent, child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(this).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    private fun saveAndReturn(home: Activity, request: Intent, editor: NewRecordActivityHRM, rows: Int) {
        editor.binding.buttonSave.performClick()
        Phone.settle(3000) { stored().size == rows && editor.isFinishing }
        home.receive(request, editor)
    }

    @Test
    fun addEditDeleteFollowTheTabAndAllReadings() {
        val home = openHome()
        home.tapTab(R.id.item_tracker)
        val tab = (home.page as TrackerFragmentHRM).binding
        // no readings yet: the sample readings and the "no records" prompt
        tab.shows(listOf("73 Very light Exercise", "82 Very light", "68 Very light", "110 Very light"), "83/68/110 Normal")
        assertTrue(tab.tvSampleData.isShown && tab.noDataLayout.isShown)

        // 1: age 45, exercise 140, yesterday, from the prompt: listed, but the last 24 hours are empty
        var (request, editor) = openEditor { tab.noDataView.btnAddNewRecord.performClick() }
        assertEquals(listOf("25", "72", "Resting", "Normal"), editor.shows())
        editor.enter(45, 140, exercise = true)
        assertEquals(listOf("45", "140", "Exercise", "Moderate"), editor.shows())
        editor.binding.clickYesterday.performClick()
        saveAndReturn(home, request, editor, 1)
        assertEquals(recordAddedPulse(), ShadowToast.getTextOfLatestToast())
        Phone.settle(3000) { tab.noRangeData.root.isShown && tab.tvAvgPulseVal.text.toString() == "0" }
        assertEquals(listOf("140 Moderate Exercise"), tab.rcViewRecord.rows())
        assertEquals(listOf("0", "No records found in last 24 hours"), listOf(tab.tvAvgPulseVal.text.toString(), tab.noRangeData.tvAlertMessage.text.toString()))
        assertFalse(tab.tvSampleData.isShown || tab.noDataLayout.isShown)

        // 2: age 30, resting 58 now, from the range message
        while (Calendar.getInstance()[Calendar.SECOND] > 50) Thread.sleep(200) // 3 shares its minute
        openEditor { tab.noRangeData.root.performClick() }.let { request = it.first; editor = it.second }
        editor.enter(30, 58, exercise = false)
        assertEquals(listOf("30", "58", "Resting", "Low"), editor.shows())
        saveAndReturn(home, request, editor, 2)
        tab.shows(listOf("58 Low Resting", "140 Moderate Exercise"), "58/58/58 Low")
        assertFalse(tab.noRangeData.root.isShown)

        // 3: age 45, resting 100 now: the same minute as 2 asks first; cancel, then add anyway
        openEditor { tab.btnAddRecord.performClick() }.let { request = it.first; editor = it.second }
        editor.enter(45, 100, exercise = false)
        editor.binding.buttonSave.performClick()
        Phone.settle(3000) { editor.binding.layoutAlreadyExists.isShown }
        editor.binding.rootL.clickCancel.performClick()
        assertFalse(editor.binding.layoutAlreadyExists.isShown || editor.isFinishing)
        editor.binding.buttonSave.performClick()
        Phone.settle(3000) { editor.binding.layoutAlreadyExists.isShown }
        editor.binding.rootL.clickAdd.performClick()
        Phone.settle(3000) { stored().size == 3 }
        home.receive(request, editor)
        tab.shows(listOf("100 Elevated Resting", "58 Low Resting", "140 Moderate Exercise"), "79/58/100 Normal")
        assertEquals(listOf("100", "58"), tab.graph())

        // the 7-day range is premium: a free user gets the premium popup, then buys it
        tab.clickDaUp.performClick()
        assertTrue(home.binding.popuppremium.root.isShown)
        assertEquals(home.getString(R.string.average_values_24hour), tab.idTimePeriod.text.toString())
        BillingClient.recordTestPurchase(home.getString(R.string.premium_sub_sixmonth), BillingClient.ProductType.SUBS)
        home.binding.popuppremium.buttonAction.performClick()
        Phone.settle(3000) { HealthTracker.appPref.isUserHasPremium }
        tab.clickDaUp.performClick()
        assertEquals(home.getString(R.string.average_values_7days), tab.idTimePeriod.text.toString())
        tab.shows(listOf("100 Elevated Resting", "58 Low Resting", "140 Moderate Exercise"), "99/58/140 Normal")
        assertEquals(listOf("100", "58", "140"), tab.graph())

        // edit 3 from the list: resting 120
        val latest = stored()[0]
        openEditor { tab.rcViewRecord.tap(0) }.let { request = it.first; editor = it.second }
        assertEquals(listOf("45", "100", "Resting", "Elevated"), editor.shows())
        editor.binding.npPulse.pick(120)
        editor.binding.buttonSave.performClick()
        Phone.settle(3000) { stored()[0].pulse == 120 }
        assertEquals(HRMRecord(latest.timeStamp, 120, 45, 0), stored()[0])
        home.receive(request, editor)
        assertEquals(recordUpdatedPulse(), ShadowToast.getTextOfLatestToast())
        tab.shows(listOf("120 High Resting", "58 Low Resting", "140 Moderate Exercise"), "106/58/140 Elevated")

        // all readings: delete 1 after the confirmation
        tab.clickAllReadings.performClick()
        val allRequest = nextStarted(AllRecordsHRMActivity::class.java)
        val all = Phone.start(allRequest) as AllRecordsHRMActivity
        Phone.settle(3000) { all.binding.rcViewRecord.adapter?.itemCount == 3 }
        assertEquals(listOf("120 High Resting", "58 Low Resting", "140 Moderate Exercise"), all.binding.rcViewRecord.rows())
        openEditor { all.binding.rcViewRecord.tap(2) }.let { request = it.first; editor = it.second }
        assertEquals(listOf("45", "140", "Exercise", "Moderate"), editor.shows())
        editor.binding.clickDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        Phone.settle(3000) { stored().size == 2 }
        all.receive(request, editor)
        assertEquals(home.getString(R.string.record_deleted), ShadowToast.getTextOfLatestToast())
        Phone.settle(3000) { all.binding.rcViewRecord.adapter?.itemCount == 2 }
        assertEquals(listOf("120 High Resting", "58 Low Resting"), all.binding.rcViewRecord.rows())
        all.onBackPressed()
        home.receive(allRequest, all)
        tab.shows(listOf("120 High Resting", "58 Low Resting"), "89/58/120 Normal")
    }

    @Test
    fun pulseLevelsByTypeAndTheirGuides() {
        val editor = Phone.start(Intent(RuntimeEnvironment.getApplication(), NewRecordActivityHRM::class.java)) as NewRecordActivityHRM
        val b = editor.binding
        fun marked(): Int = b.rcViewBpLevel.laidOut().let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.single { it.findViewById<View>(R.id.imgArrow).visibility == View.VISIBLE }
                .let { bar.getChildAdapterPosition(it) + 1 }
        }
        fun guide() = b.clickBpLevelInfo.performClick().let { Phone.texts(b.includePopLevelInfo.rcViewLevel.laidOut()) }
            .also { b.includePopLevelInfo.btnGotIt.performClick() }
        val resting = listOf("Low", "Normal", "Elevated", "High", "Very high", "Dangerous")
        val exercise = listOf("Very light", "Warm-up", "Moderate", "Moderately intense", "Intense", "Extreme")
        for ((pulse, level) in listOf(20 to 1, 59 to 1, 60 to 2, 99 to 2, 100 to 3, 116 to 3, 117 to 4, 155 to 4, 156 to 5, 175 to 5, 176 to 6, 199 to 6)) {
            b.npPulse.pick(pulse)
            assertEquals("resting $pulse", listOf("$pulse", resting[level - 1], level), listOf(b.npPulse.shown(), b.tvBpStatusHeader.text.toString(), marked()))
        }
        assertEquals("Pulse > 175", b.tvBpLevelStatusCodeMsg.text.toString())
        assertEquals(resting, guide().filter { it in resting })

        b.npType.pick(0)
        for ((pulse, level) in listOf(116 to 1, 117 to 2, 130 to 2, 131 to 3, 150 to 3, 151 to 4, 160 to 4, 161 to 5, 175 to 5, 176 to 6)) {
            b.npPulse.pick(pulse)
            assertEquals("exercise $pulse", listOf(exercise[level - 1], level), listOf(b.tvBpStatusHeader.text.toString(), marked()))
        }
        guide().filter { it in resting + exercise }.let { assertTrue(it.toString(), it.first() == "Very light" && it.last() == "Extreme" && it.none { t -> t in resting }) }

        // a later time today is refused
        b.npType.pick(1)
        b.etTimeSelect.performClick()
        val later = Calendar.getInstance().apply { add(Calendar.MINUTE, 5) }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(later[Calendar.HOUR_OF_DAY], later[Calendar.MINUTE]) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        b.buttonSave.performClick()
        Phone.settle(500)
        assertEquals("Future Record cannot be added", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing || stored().isNotEmpty())
    }
}
