/*
 * Exercises the BMI tracker under the BMI app id, in a session created with atNoon set. It covers
 * the tab, the record editor, the all-records screen and the pure BMI and level functions.
 * inEditor is the shared path: it starts the editor the tab asked for, runs the test's steps in
 * it, and waits until the editor finishes and the stored records change. It then hands the
 * editor's result to the home activity and waits until the tab binds a new adapter. rows and graph
 * read the lists back as strings, so whole lists are compared at once.
 */
package com.sellelor.healthtracker

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.host.AppId
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.repo.bscLevels
import com.sellelor.healthtracker.repo.getBmiLevels
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.helper.calculateBmi
import com.sellelor.healthtracker.ui.helper.getBmiStatus
import com.sellelor.healthtracker.ui.ui_bmitracker.AllRecordsActivity
import com.sellelor.healthtracker.ui.ui_bmitracker.BMINewRecordActivity
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import com.sellelor.healthtracker.ui.ui_bmitracker.BMITrackerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The BMI tab, its record editor and the all-records screen. */
@RunWith(AppRunner::class)
@AppId("bmi.calculator.weight.tracker")
class BmiTrackerTest {
    @get:Rule
    val session = AppSession(atNoon = true)
    /**
     * Reads every stored BMI record; inEditor compares snapshots of it to tell when a save or
     * delete has reached the database.
     */
    private fun stored() = db { it.bmiRecordDao().getBMIRecordAll() }

    /** Record rows as shown, without the month label and the time: "BMI BMI height cm weight kg status". */
    private fun RecyclerView.rows() = items().map { Phone.texts(it).takeLast(8).dropLast(1).joinToString(" ") }
    /**
     * One string per graph point, its last text, such as "35.0".
     */
    private fun RecyclerView.graph() = items().map { Phone.texts(it).last() }

    /**
     * Sets the time through the real TimePickerDialog, opened by clicking the field and confirmed
     * with OK, so the editor receives it as if from the user.
     */
    private fun BMINewRecordActivity.setTime(hour: Int, minute: Int) {
        binding.etTimeSelect.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The status the editor shows and the level its bar marks with the arrow. */
    private val BMINewRecordActivity.level get() = binding.tvBpStatusHeader.text.toString() + " " + binding.rcViewBpLevel.marked()

    /** The editor the tab opened: [act] runs in it, then its result goes back to the tab once the change is stored. */
    private fun HomeActivity.inEditor(act: BMINewRecordActivity.() -> Unit) {
        val editor = Phone.start(nextStarted(BMINewRecordActivity::class.java)) as BMINewRecordActivity
        // A snapshot taken before the steps; a refused save leaves it equal to stored(), so
        // waiting goes on until a later save succeeds.
        val before = stored()
        editor.act()
        // Both conditions are needed, so the result is passed back only after the record is
        // written.
        Phone.settle(3000) { editor.isFinishing && stored() != before }
        val list = (page as BMITrackerFragment).binding.rcViewRecord
        val shown = list.adapter
        // Handing back the result makes the tab reload, and the reload replaces the adapter; the
        // identity check detects that.
        receive(editor)
        Phone.settle(3000) { list.adapter !== shown }
        // A short pause lets the new rows bind before they are read.
        Phone.settle(300)
    }

    @Test
    fun addEditAndDeleteRecordsAsAUser() {
        val home = openHome()
        home.tapTab(R.id.item_tracker)
        val tab = home.page as BMITrackerFragment
        val b = tab.binding
        // The adapter is set asynchronously.
        Phone.settle(2000) { b.rcViewRecord.adapter != null }
        // no records yet: sample data and the add prompt
        assertEquals(View.VISIBLE, b.tvSampleData.visibility)
        // With an empty table, four sample rows are shown.
        assertEquals(4, b.rcViewRecord.adapter!!.itemCount)
        assertEquals(View.GONE, b.btnAddRecord.visibility)

        b.noDataView.btnAddNewRecord.performClick()
        home.inEditor {
            // 70 / 1.75² ≈ 22.9, inside 18.5 to 24.9, so level 2.
            assertEquals("Normal weight 2", level) // prefilled 175 cm, 70 kg
            binding.clickYesterday.performClick()
            binding.npHeight.pick(170)
            binding.npWeight.pick(70)
            // 70 / 1.70² ≈ 24.2, still level 2.
            assertEquals("Normal weight 2", level)
            binding.clickBpLevelInfo.performClick()
            assertEquals(listOf("Underweight", "Normal weight", "Overweight", "Obese class I", "Obese class II", "Obese class III"),
                binding.includePopLevelInfo.rcViewLevel.items().map { Phone.texts(it).first() })
            // Back closes the level popup and leaves the editor open.
            onBackPressed()
            assertEquals(View.GONE, binding.popupInformation.visibility)
            binding.buttonSave.performClick()
        }
        assertEquals("BMI Record added", ShadowToast.getTextOfLatestToast())
        // The row shows 24.2 as "24", and the record is dated yesterday.
        assertEquals(listOf("24 BMI 170 cm 70 kg Normal weight"), b.rcViewRecord.rows())
        assertEquals(View.GONE, b.tvSampleData.visibility)
        // yesterday's record is outside the last 24 hours
        assertEquals(View.VISIBLE, b.noRangeData.root.visibility)
        assertEquals("No records found in last 24 hours", b.noRangeData.tvAlertMessage.text.toString())

        b.btnAddRecord.performClick()
        home.inEditor {
            binding.npHeight.pick(180)
            binding.npWeight.pick(55)
            // 55 / 1.80² ≈ 17.0, below 18.5, so level 1.
            assertEquals("Underweight 1", level)
            // In this session 23:00 today is later than now, so the save is refused with a toast
            // and the editor stays open until 10:00 is set.
            setTime(23, 0)
            binding.buttonSave.performClick()
            Phone.settle(300)
            assertEquals(getString(R.string.future_record_cannot_be_added), ShadowToast.getTextOfLatestToast())
            assertFalse(isFinishing)
            setTime(10, 0)
            binding.buttonSave.performClick()
        }
        b.btnAddRecord.performClick()
        home.inEditor {
            binding.npHeight.pick(160)
            binding.npWeight.pick(90)
            // 90 / 1.60² ≈ 35.2, in the 35 to 39.9 band, so level 5.
            assertEquals("Obese class II 5", level)
            setTime(10, 0)
            binding.buttonSave.performClick()
            // a record in the same minute exists: the popup asks first
            Phone.settle(500) { binding.layoutAlreadyExists.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, binding.layoutAlreadyExists.visibility)
            assertFalse(isFinishing)
            // Add keeps both records at 10:00.
            binding.rootL.clickAdd.performClick()
        }
        // Yesterday's record comes last, after both of today's.
        assertEquals(listOf("35 BMI 160 cm 90 kg Obese class II", "17 BMI 180 cm 55 kg Underweight", "24 BMI 170 cm 70 kg Normal weight"), b.rcViewRecord.rows())
        // The 24-hour graph holds only today's two records.
        assertEquals(listOf("35.0", "17.0"), b.rcCustomGraph.graph())
        // Averages of today's two records: BMI (35.2 + 17.0) / 2 ≈ 26, Overweight; weight (90 +
        // 55) / 2 = 72.5, shown as 72; height (160 + 180) / 2 = 170.
        assertEquals(listOf("26", "72", "170", "Overweight"), listOf(b.tvAvgBMIVal, b.tvAvgWeightVal, b.tvAvgHeight, b.tvBpStatusMsg).map { it.text.toString() })
        assertEquals(View.GONE, b.noRangeData.root.visibility)

        b.rcViewRecord.tap(0)
        home.inEditor {
            // Opened from a row, the editor is prefilled with that record.
            assertEquals(160 to 90, binding.npHeight.value to binding.npWeight.value)
            binding.npWeight.pick(80)
            // 80 / 1.60² ≈ 31.3, level 4.
            assertEquals("Obese class I 4", level)
            binding.buttonSave.performClick()
        }
        assertEquals("BMI Record updated", ShadowToast.getTextOfLatestToast())
        // Point 1 is the 180 cm, 55 kg record.
        b.rcCustomGraph.tap(1)
        home.inEditor {
            assertEquals(180 to 55, binding.npHeight.value to binding.npWeight.value)
            binding.npHeight.pick(150)
            binding.buttonSave.performClick()
        }
        // 55 / 1.50² ≈ 24.4, shown as 24, Normal weight.
        assertEquals(listOf("31 BMI 160 cm 80 kg Obese class I", "24 BMI 150 cm 55 kg Normal weight", "24 BMI 170 cm 70 kg Normal weight"), b.rcViewRecord.rows())

        b.rcViewRecord.tap(1)
        home.inEditor {
            binding.clickDelete.performClick()
            // Confirms the delete dialog.
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnExit).performClick()
        }
        assertEquals("Record deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("31 BMI 160 cm 80 kg Obese class I", "24 BMI 170 cm 70 kg Normal weight"), b.rcViewRecord.rows())
        // Only the 31 record is left in the last 24 hours.
        assertEquals(listOf("31.0"), b.rcCustomGraph.graph())
        assertEquals(listOf("31", "Obese class I"), listOf(b.tvAvgBMIVal, b.tvBpStatusMsg).map { it.text.toString() })

        // all records and other ranges are for premium users: a free user gets the purchase popup
        b.clickAllReadings.performClick()
        // Both premium-only buttons are pressed as a free user: the popup shows, nothing is
        // started and the range stays at 24 hours.
        b.clickDaUp.performClick()
        assertEquals(View.VISIBLE, home.binding.popuppremium.root.visibility)
        assertEquals(null, Phone.nextStarted())
        assertEquals(home.getString(R.string.average_values_24hour), b.idTimePeriod.text.toString())
        home.buyPremium()

        b.clickAllReadings.performClick()
        val all = Phone.start(nextStarted(AllRecordsActivity::class.java)) as AllRecordsActivity
        assertEquals(listOf("31 BMI 160 cm 80 kg Obese class I", "24 BMI 170 cm 70 kg Normal weight"), all.binding.rcViewRecord.rows())
        b.clickDaUp.performClick()
        Phone.settle(1000)
        assertEquals(home.getString(R.string.average_values_7days), b.idTimePeriod.text.toString())
        // The 7-day range takes in yesterday's record too; (31.3 + 24.2) / 2 ≈ 28, Overweight.
        assertEquals(listOf("31.0", "24.0"), b.rcCustomGraph.graph())
        assertEquals(listOf("28", "Overweight"), listOf(b.tvAvgBMIVal, b.tvBpStatusMsg).map { it.text.toString() })
    }

    @Test
    fun bmiFromHeightAndWeightAndItsLevels() {
        // 70 / 1.70² = 24.22, given as 24.2; the delta of 0.0 demands that exact value.
        assertEquals(24.2, calculateBmi(170, 70), 0.0)
        assertEquals(35.2f, BMIRecord(height = 160, weight = 90).calculateBmi())
        // Values on both sides of each band edge, such as 18.4 and 18.5, must map to levels 1 to
        // 6.
        val levels = listOf(18.4f to 1, 18.5f to 2, 24.9f to 2, 25f to 3, 29.9f to 3, 30f to 4, 34.9f to 4, 35f to 5, 39.9f to 5, 40f to 6)
        assertEquals(levels, levels.map { (bmi, _) -> bmi to getBmiStatus(BMIRecord(bmiValue = bmi)).level })
        // The status codes of the first, second and last bands.
        assertEquals(listOf("BMI < 18.5", "BMI>18.5 & BMI<24.9", "BMI > 40.0"),
            listOf(18f, 22f, 41f).map { getBmiStatus(BMIRecord(bmiValue = it)).statusCode })
        // the level lists' Obese class I band
        assertEquals(listOf("BMI>30.0 and BMI<34.9", "BMI>30.0 and BMI<34.9"), listOf(getBmiLevels()[3].statusCode, bscLevels[3].statusCode))
    }

    @Test
    fun recycledRowsAndGraphPointsKeepTheirOwnMonthLabelAndOffset() {
        // two records an hour or two ago, one 40 days ago (another month)
        val now = System.currentTimeMillis()
        // Inserted straight into the database, so the lists load them without going through the
        // editor.
        db { for (t in listOf(now - 3_600_000L, now - 7_200_000L, now - 40 * 86_400_000L)) it.bmiRecordDao().insertBMIRecord(BMIRecord(t, 170, 70, 24.0f, 30)) }
        val all = (Phone.start(Intent(RuntimeEnvironment.getApplication(), AllRecordsActivity::class.java)) as AllRecordsActivity).binding.rcViewRecord
        Phone.settle(3000) { all.adapter?.itemCount == 3 }
        // Results follow the binding order 2, 1, 0, so each view is recycled from another
        // position. The month label must still show or hide by the row's own date, not by what the
        // view showed before.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), all.bindAgain(2, 1, 0) { it.findViewById<View>(R.id.tvMonthLabel).visibility })

        val home = openHome()
        home.tapTab(R.id.item_tracker)
        val graph = (home.page as BMITrackerFragment).binding.rcCustomGraph
        // The graph holds only the two records from the last 24 hours.
        Phone.settle(3000) { graph.adapter?.itemCount == 2 }
        // Only the last value is checked: position 0, bound after position 1, must have its end
        // point's bottom margin reset to 0.
        assertEquals(0, graph.bindAgain(1, 0) { it.findViewById<View>(R.id.viewEndPoint).bottomMargin }.last())
    }
}
