package com.sellelor.healthtracker.utils

/**
 * An empty class; the date helpers are top-level functions in DateUtilsKt.
 */
class DateUtils
