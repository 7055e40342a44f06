package com.ralrivo.zl.framwork.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * One field of date as Calendar reads it, e.g. Calendar.YEAR gives 2000 and Calendar.MONTH 0
     * for January (months count from 0).
     */
    @JvmStatic
    fun getValueByCalendarField(date: Date, field: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(field)
    }

    /** The date as year-month-day, e.g. "2000-01-31"; "" for no date. */
    @JvmStatic
    fun date2YMD(date: Date?): String {
        if (date == null) {
            return ""
        }
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }
}
