/*
 * Formats timestamps given in epoch seconds into date, time and day-label text. Each formatter
 * multiplies by 1000 before building a Date and uses the default time zone. Most return an empty
 * string for 0, and formatToDate returns null. formatToDate relies on differentDays for
 * calendar-day distance. The countdown formatters take seconds, and formatFinishTime takes
 * milliseconds.
 */
package com.ralrivo.zl.base.utils

import com.ralrivo.zl.R
import com.ralrivo.zl.framwork.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Date and duration texts; Kotlin callers write DateFormatUtils.getFormatDate(...).
 */
object DateFormatUtils {

/**
 * Picks a label from the calendar-day gap between now and the target. If now is day 100 and the
 * target is day 102, days is 2, giving "2" plus the days-after suffix. A negative gap falls to the
 * else text.
 */
fun formatToDate(timeInMills: Long, now: Long): String? {
    if (timeInMills == 0L) {
        return null
    }
    val date = Date(timeInMills * 1000)
    val later = Date(now * 1000)
    val days = differentDays(later, date)
    return when {
        days == 0 -> Utils.app.resources.getString(R.string.competition_time_today)
        days == 1 -> "明天"
        days >= 2 -> "$days${Utils.app.resources.getString(R.string.competition_time_days_after)}"
        else -> {
            "刚刚"
        }
    }
}


/**
 * Returns date2 minus date1 in calendar days. For 2023 Dec 31 (day 365) to 2024 Jan 1 (day 1), the
 * loop adds 365 for 2023, then 1 - 365 is added, giving 1.
 */
fun differentDays(date1: Date, date2: Date): Int {
    val cal1 = Calendar.getInstance()
    cal1.time = date1
    val cal2 = Calendar.getInstance()
    cal2.time = date2
    val day1 = cal1.get(Calendar.DAY_OF_YEAR)
    val day2 = cal2.get(Calendar.DAY_OF_YEAR)
    val year1 = cal1.get(Calendar.YEAR)
    val year2 = cal2.get(Calendar.YEAR)
    return if (year1 != year2) {
        var timeDistance = 0
        // 不同年
        for (i in year1 until year2) {
            // Gregorian leap rule: divisible by 4 but not 100, or divisible by 400.
            timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                366
            } else {
                365
            }
        }
        // When date2 is in an earlier year, whole years are subtracted instead, so the result is
        // negative.
        for (i in year2 until year1) {
            timeDistance -= if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
        }
        timeDistance + (day2 - day1)
    } else {
        // 同一年
        val i = day2 - day1
        println("判断day2 - day1 : " + i)
        i
    }
}

@JvmStatic
fun getDateAndWeek(time: String?): String {

    time?.let {
        // The string goes through toInt, so non-numeric text or a value outside Int range throws
        // NumberFormatException.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        return dateFormat.format(
            Date(
                it.toInt().toLong() * 1000
            )
        )
    } ?: run {
        return "待定"
    }

}

/**
 * 将时间戳转换为具体的时间
 */
fun getFormatTime(time: Long): String {
    if ( time == 0L) {
        return ""
    }
    val dateFormat = SimpleDateFormat("HH:mm")
    return dateFormat.format(
        Date(
            time * 1000L
        )
    )
}


fun getFormatDate(time: Long): String {
    if ( time == 0L) {
        return ""
    }
    // The two-argument overload repeats the zero check, so this one only fixes the pattern.
    return getFormatDate(time,"yyyy.MM.dd")
}


fun getFormatDate(time: Long, format: String): String {
    if ( time == 0L) {
        return ""
    }
    val formatter = SimpleDateFormat(format)
    return formatter.format(
        Date(
            time * 1000
        )
    )
}

fun getFormatDate2(time: Long): String {
    if ( time == 0L) {
        return ""
    }
    val formatter = SimpleDateFormat("MM.dd")
    return formatter.format(
        Date(
            time * 1000
        )
    )
}

fun getFormatDate3(time: Long): String {
    if ( time == 0L) {
        return ""
    }
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return formatter.format(
        Date(
            time * 1000
        )
    )
}


/**
 * Reformats compact dates, for example "20240105" to "2024-01-05". Text that cannot be parsed
 * makes parse throw ParseException.
 */
fun getFormatDate4(strDate: String): String {

    val s = SimpleDateFormat("yyyyMMdd")
    val date = s.parse(strDate)
    val formatter = SimpleDateFormat("yyyy-MM-dd")
    return formatter.format(date)
}

fun formatMessageTime(time: Long): String {
    if ( time == 0L) {
        return ""
    }
    val formatter = SimpleDateFormat("MM-dd HH:mm")
    return formatter.format(
        Date(
            time * 1000
        )
    )
}


/**
 * 距离开赛剩余时间
 */
fun formatRemainTime(time: Long): String {
    // Fields are not zero-padded. For example, 3725 s gives 1时2分5秒: 3725/3600 is 1, 3725/60 % 60
    // is 2 and 3725 % 60 is 5.
    return when {
        time < 60 -> {
            "${time}秒"
        }
        time < 3600 -> {
            "${time / 60}分${time % 60}秒"
        }
        time < 3600 * 24 -> {
            "${time / 3600}时${time / 60 % 60}分${time % 60}秒"
        }
        else -> {
            "${time / (3600 * 24)}天${time / 3600 % 24}时${time / 60 % 60}分${time % 60}秒"
        }
    }
}

/**
 * 距离开赛剩余时间
 */
fun formatRemainTime2(time: Long): String {
    // Uses the same split as formatRemainTime but joins the fields with " : " and no units, so
    // 3725 gives "1 : 2 : 5".
    return when {
        time < 60 -> {
            "${time}"
        }
        time < 3600 -> {
            "${time / 60} : ${time % 60}"
        }
        time < 3600 * 24 -> {
            "${time / 3600} : ${time / 60 % 60} : ${time % 60}"
        }
        else -> {
            "${time / (3600 * 24)} : ${time / 3600 % 24} : ${time / 60 % 60} : ${time % 60}"
        }
    }
}

/**
 * 将比赛时长转化为分秒格式
 */
fun formatFinishTime(time: Long): String {
    // The input is in milliseconds, and the last field is hundredths. For example, 5230 gives
    // "05:23", and 75230 gives "01:15:23".
    return when {
        time < 60000 -> {
            //秒
            val sec = String.format("%02d", (time / 1000))
            val rmm = String.format("%02d", ((time % 1000) / 10))
            "$sec:$rmm"
        }
        else -> {
            //分秒
            val min = String.format("%02d", (time / 60000))
            val sec = String.format("%02d", ((time % 60000) / 1000))
            val rmm = String.format("%02d", ((time % 1000) / 10))
            "$min:$sec:$rmm"
        }
    }
}
}
