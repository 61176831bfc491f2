/*
 * Extension helpers that recolor, resize and animate Android views. Color helpers resolve resource
 * ids through ContextCompat before applying them. Margin helpers cast the view's layout params to
 * MarginLayoutParams, edit them and assign them back. The graph helpers look up child views by id
 * inside a chart row and size them from a record's values through dpToPx. They read nullable
 * record fields with !!, so a null field throws.
 */
package com.sellelor.healthtracker.utils

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.models.HRecord
import com.sellelor.healthtracker.models.hrmonitor.HRMRecord
import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord
import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord

fun BottomNavigationView.setItemColors(context: Context, selectedColorRes: Int, unselectedColorRes: Int) {
    val selectedColor = ContextCompat.getColor(context, selectedColorRes)
    val unselectedColor = ContextCompat.getColor(context, unselectedColorRes)

    // ColorStateList uses the first state set that matches, so checked items get the selected
    // color and all others the unselected one. The same list then tints both icons and labels.
    val colorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        ),
        intArrayOf(
            selectedColor,
            unselectedColor
        )
    )

    itemIconTintList = colorStateList
    itemTextColor = colorStateList
}

fun View.addBottomMargin(marginBottom: Int) {
    // The cast throws ClassCastException when the parent's params carry no margins. marginBottom
    // is used as pixels, not converted from dp.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = marginBottom
    // Assigning the params back makes the view request a new layout, so the changed margin takes
    // effect.
    setLayoutParams(layoutParams)
}

fun TextView.setTextFromXml(stringId: Int) {
    this.text = context.getString(stringId)
}

/**
 * Splits at the first space at or after the midpoint and drops that space. With no such space it
 * splits at the midpoint itself. Example: "blood sugar level" has length 17 and middle 8, and the
 * space at index 11 gives "blood sugar\nlevel". An empty string gives "\n".
 */
fun String.makeItTwoLines() : String {
    val length = this.length
    val middle = length / 2
    var index = this.indexOf(" ", middle)

    if (index == -1) {
        index = middle
        return this.substring(0, index) + "\n" + this.substring(index)
    } else {
        return this.substring(0, index) + "\n" + this.substring(index+1)
    }
}

/**
 * Unlike addBottomMargin and addEndMargin, this converts its argument from dp to pixels first. The
 * other two take pixels.
 */
fun View.addStartMargin(marginStart: Int) {
    val marginStartDp = dpToPx(this.context, marginStart)
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMarginStart(marginStartDp)
    setLayoutParams(layoutParams)
}

fun View.addEndMargin(marginEnd: Int) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMarginEnd(marginEnd)
    setLayoutParams(layoutParams)
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE, not INVISIBLE, so the hidden view also gives up its space in the layout.
 */
fun View.hide() {
    this.visibility = View.GONE
}

// Extension function to change the background resource of a View
fun View.changeBg(drawableResId: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableResId)
    background = drawable
}

// Extension function to change the tint color of an ImageView
fun ImageView.changeTintColor(colorResId: Int) {
    val color = ContextCompat.getColor(context, colorResId)
    // SRC_IN keeps the image's alpha shape and replaces its colors with the given color.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

// Extension function to change the background color of a View
fun View.changeBgColor(colorResId: Int, context: Context) {
    val color = ContextCompat.getColor(context, colorResId)
    setBackgroundColor(color)
}


// Extension function to change the text color of a TextView
fun TextView.changeTextColor(colorResId: Int, context: Context) {
    val color = ContextCompat.getColor(context, colorResId)
    setTextColor(color)
}

/**
 * Fixes mainLayout at 240dp. bottomArea gets a height equal to the diastolic value in dp, and
 * centerBar gets a 30dp width and a height of systolic minus diastolic in dp, so the bar covers
 * the span between the two readings. Example at density 2 with 120/80: bottomArea is 160px and
 * centerBar is 80px tall.
 */
fun View.setBpGraphValues(hRecord: HRecord, maxVal: Int) {
    val maxVal = 200
    val layoutHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        (maxVal - hRecord.systolic!!).toFloat(),
        resources.displayMetrics
    )

    val distFromBottomLayoutHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        hRecord.diastolic!!.toFloat(),
        resources.displayMetrics
    )

    // findViewById searches this view's own subtree, so the receiver must be the inflated row
    // holding these ids. A missing id yields null, which throws when assigned to these non-null
    // types.
    val centerBar: RelativeLayout = this.findViewById(R.id.centerBar)
    val mainLayout: RelativeLayout = this.findViewById(R.id.mainLayout)
    val topArea: View = this.findViewById(R.id.topArea)
    val bottomArea: View = this.findViewById(R.id.bottomArea)

    // Calculate the new height in pixels for mainLayout
    val pixelDensity = resources.displayMetrics.density
    // dpToPx multiplies by density, so this gives 240dp in pixels, for
    // example 480 at density 2.
    val newHeightInPixels = dpToPx(this.context, 240) // Convert 240dp to pixels

    // Update the layout parameters
    val layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        newHeightInPixels
    )
    // RelativeLayout params are assigned here, while bottomArea and centerBar below get
    // LinearLayout params. These types must match what each view's parent layout expects.
    mainLayout.layoutParams = layoutParams

    val topAreaHeight = dpToPx(this.context, hRecord.systolic!!)
    val bottomAreaHeight = dpToPx(this.context, hRecord.diastolic!!)
    val centerBarHeight = dpToPx(this.context, hRecord.systolic!! - hRecord.diastolic!!)
    val lineHeight = dpToPx(this.context, hRecord.diastolic!!)

    // Set layout heights
    bottomArea.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, lineHeight)
    centerBar.layoutParams = LinearLayout.LayoutParams(dpToPx(this.context, 30), centerBarHeight)

    // Logs the pixel heights at error level, so they show in logcat in every build.
    Log.e("djkfhkj", "topdp-> ${topAreaHeight}")
    Log.e("djkfhkj", "bottomdp-> ${bottomAreaHeight}")
    Log.e("djkfhkj", "barHeight-> ${centerBarHeight}")
}



fun View.setBpGraphValuesBMI(bmiRecord: BMIRecord, maxVal: Int) {
    val layoutHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        (100 -  bmiRecord.bmiValue!!).toFloat(),
        resources.displayMetrics
    )
    val mainLayout: RelativeLayout = this.findViewById(R.id.mainLayout)

    val topLayout: RelativeLayout = this.findViewById(R.id.topValueArea)
    // The BMI is truncated before doubling, so 22.5 becomes 22 and the margin is 44dp. A higher
    // margin lifts the value area further up the 200dp column.
    topLayout.addBottomMargin(dpToPx(this.context, bmiRecord.bmiValue!!.toInt() * 2))

    val topArea: View = this.findViewById(R.id.topArea)
    val bottomArea: View = this.findViewById(R.id.bottomArea)

    val pixelDensity = resources.displayMetrics.density

    val newHeightInPixels = dpToPx(this.context, 200) // Convert 200dp to pixels
    val layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        newHeightInPixels)
    mainLayout.layoutParams = layoutParams
}

fun View.setBpGraphValuesHRM(hrmRecord: HRMRecord, maxVal: Int) {
    val mainLayout: RelativeLayout = this.findViewById(R.id.mainLayout)
    val topLayout: RelativeLayout = this.findViewById(R.id.topValueArea)
    // Integer division halves the pulse: 73 gives a 36dp margin and 110 gives 55dp.
    topLayout.addBottomMargin(dpToPx(this.context, hrmRecord.pulse!! / 2))
    val topArea: View = this.findViewById(R.id.topArea)
    val bottomArea: View = this.findViewById(R.id.bottomArea)
    val pixelDensity = resources.displayMetrics.density
    val newHeightInPixels = dpToPx(this.context, 200) // Convert 200dp to pixels
    val layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        newHeightInPixels)
    mainLayout.layoutParams = layoutParams
}

fun View.setBpGraphValuesBSC(bscRecord: BSCRecord, maxVal: Int) {
    val layoutHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        (100 -  bscRecord.bloodSugarCon!!).toFloat(),
        resources.displayMetrics
    )
    val mainLayout: RelativeLayout = this.findViewById(R.id.mainLayout)

    val topLayout: RelativeLayout = this.findViewById(R.id.topValueArea)
    // Truncated to Int before doubling: 4.1 becomes 4, giving an 8dp margin, so every reading from
    // 4.0 up to 4.9 lands at the same height.
    topLayout.addBottomMargin(dpToPx(this.context, bscRecord.bloodSugarCon!!.toInt() * 2))

    val topArea: View = this.findViewById(R.id.topArea)
    val bottomArea: View = this.findViewById(R.id.bottomArea)

    val pixelDensity = resources.displayMetrics.density
    val newHeightInPixels = dpToPx(this.context, 200) // Convert 200dp to pixels
    val layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        newHeightInPixels)
    mainLayout.layoutParams = layoutParams
}

// Converts a dp value to pixels, rounded to the nearest pixel
fun dpToPx(context: Context, dps: Int): Int = (dps * context.resources.displayMetrics.density + 0.5f).toInt()

fun View.animateBounce() {
    // Plays a 300 ms Pulse on this view. The listener callbacks are empty, and an exception thrown
    // while starting the animation is caught and discarded.
    try {
        YoYo.with(Techniques.Pulse)
            .duration(300)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }).playOn(this)
    } catch (e : Exception) {}
}
