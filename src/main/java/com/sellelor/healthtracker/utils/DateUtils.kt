/*
 * Date helpers built on Calendar and SimpleDateFormat. They shift dates by whole days, truncate to
 * midnight or to the minute in the device time zone, and turn epoch-millisecond timestamps into
 * display strings in an English locale. Every helper builds its own Calendar or formatter per
 * call, so no mutable formatter is shared between callers.
 */
package com.sellelor.healthtracker.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * An empty class; the date helpers are the top-level functions below.
 */
class DateUtils

/**
 * Moves the date by amount days, e.g. amount 3 moves it three days forward.
 */
fun Date.addDays(amount: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    // Calendar rolls past month and year ends and keeps the time of day: three days after the 30th
    // of a 31-day month is the 2nd of the next month.
    c.add(Calendar.DATE, amount)
    return c.time
}

fun Date.removeDays(amount: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    // Negates the amount, so removeDays(2) equals addDays(-2).
    c.add(Calendar.DATE, -amount)
    return c.time
}


@SuppressLint("SimpleDateFormat")
fun Date.getWeekLabel(): String {
    // "E" gives the short weekday name in the device locale, such as "Mon" in English.
    return SimpleDateFormat("E").format(this)
}

fun getTodayTimeStamp(): Long {
    // Includes the current time of day; the next function gives midnight.
    return Date().time
}


fun getTodayTimeStampWithoutTime(): String {

    // Gives today's midnight in the device time zone, as milliseconds written in decimal.
    return Date().removeTime().time.toString()
}


val todayDate: Date
    get() {
        return Date().removeTime()
    }


@SuppressLint("SimpleDateFormat")
fun getFormattedTimeForDisplay(timestamp: Long): String {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timestamp
    val date = cal.time
    // Uses a 12-hour clock with a marker, so 14:30 shows as "02:30 PM" after the day and short
    // month.
    val simpleDateFormat = SimpleDateFormat("dd MMM hh:mm a", Locale.ENGLISH)
    simpleDateFormat.isLenient = false
    return simpleDateFormat.format(date)
}

@SuppressLint("SimpleDateFormat")
fun getFormattedTimeMonthDay(timestamp: Long): String {
    val date = Date()
    date.time = timestamp
    // Gives the day and month as two digits each, separated by a slash.
    val sdf = SimpleDateFormat("dd/MM", Locale.ENGLISH)
    return sdf.format(date)
}

@SuppressLint("SimpleDateFormat")
fun getFormattedMonthYear(timestamp: Long): String {
    val date = Date()
    date.time = timestamp
    // Gives the full English month name followed by the four-digit year.
    val sdf = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
    return sdf.format(date)
}

@SuppressLint("SimpleDateFormat")
fun getFormattedDateForEditText(timestamp: Long): String {
    val date = Date()
    date.time = timestamp
    val sdf = SimpleDateFormat("dd/MM/yy", Locale.ENGLISH)
    return sdf.format(date)
}


@SuppressLint("SimpleDateFormat")
fun getFormattedTimeForEditText(timestamp: Long): String {
    val date = Date()
    date.time = timestamp
    val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    return sdf.format(date)
}


@SuppressLint("SimpleDateFormat")
fun toFormattedDate(calendar: Calendar, format: String): String {
    // A fixed English locale keeps month and day names in English whatever the device language.
    val formatter = SimpleDateFormat(format, Locale.ENGLISH)
    return formatter.format(calendar.time)
}


fun Date.removeTime(): Date {
    val cal = Calendar.getInstance()
    cal.time = this

    // Zeroes the hour, minute, second and millisecond in the device time zone, so 14:35:20.123
    // becomes 00:00:00.000 of the same day.
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0

    return cal.time
}


fun Date.removeSeconds(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    // 14:35:20.123 becomes 14:35:00.000.
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal.time
}


fun Long.getTimeStampWithoutSeconds(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Applies the same truncation to a millisecond timestamp, dropping its seconds and
    // milliseconds within its minute.
    calendar.time = calendar.time.removeSeconds()
    return calendar.timeInMillis
}
