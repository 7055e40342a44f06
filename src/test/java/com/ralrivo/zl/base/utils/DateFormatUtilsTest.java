/*
 * Pins the default time zone to Asia/Shanghai for the whole class and restores it afterwards,
 * because the expected date strings are China time. The tests then check remaining-time and
 * finish-time texts, dates and times from epoch seconds (with 0 meaning unset), and day
 * differences across midnights and years.
 */
package com.ralrivo.zl.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Date and countdown texts of match cards and schedules (epoch seconds in, zero = unset).
 */
public class DateFormatUtilsTest {

    /**
     * The zone in force before the class ran, put back by restore.
     */
    private static TimeZone saved;

    @BeforeClass
    public static void chinaTime() {
        saved = TimeZone.getDefault();
        // Without this the date assertions would depend on the machine's zone; UTC+8 turns 08:00
        // UTC into 16:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @AfterClass
    public static void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void remainingTimeUsesOnlyTheUnitsNeeded() {
        assertEquals("45秒", DateFormatUtils.INSTANCE.formatRemainTime(45));
        // 3725 s is 1 h (3600) plus 2 min (120) plus 5 s; a day is shown only at 86400 s or more,
        // and once it is, zero hours and minutes are still printed.
        assertEquals("1时2分5秒", DateFormatUtils.INSTANCE.formatRemainTime(3725));
        assertEquals("1天0时0分1秒", DateFormatUtils.INSTANCE.formatRemainTime(86401));
        assertEquals("1 : 2 : 5", DateFormatUtils.INSTANCE.formatRemainTime2(3725));
        // 120 s is 2 min 0 s; under an hour the hour field is left out.
        assertEquals("2 : 0", DateFormatUtils.INSTANCE.formatRemainTime2(120));
    }

    @Test
    public void finishTimeIsMinutesSecondsHundredths() {
        // 75230 ms is 1 min 15 s and 230 ms, shown as 23 hundredths; at 5230 ms the zero minutes
        // are left out.
        assertEquals("01:15:23", DateFormatUtils.INSTANCE.formatFinishTime(75230));
        assertEquals("05:23", DateFormatUtils.INSTANCE.formatFinishTime(5230));
    }

    @Test
    public void datesFromEpochSecondsAndZeroMeansEmpty() {
        long t = 1591776000L; // 2020-06-10 16:00 in China
        assertEquals("2020.06.10", DateFormatUtils.INSTANCE.getFormatDate(t));
        assertEquals("06.10", DateFormatUtils.INSTANCE.getFormatDate2(t));
        assertEquals("2020-06-10 16:00:00", DateFormatUtils.INSTANCE.getFormatDate3(t));
        assertEquals("06-10 16:00", DateFormatUtils.INSTANCE.formatMessageTime(t));
        assertEquals("16:00", DateFormatUtils.INSTANCE.getFormatTime(t));
        // Zero means unset and gives an empty text.
        assertEquals("", DateFormatUtils.INSTANCE.getFormatDate(0));
        assertEquals("", DateFormatUtils.INSTANCE.getFormatTime(0));
        assertEquals("2020.06.10", DateFormatUtils.getDateAndWeek(String.valueOf(t)));
        // A null time gives a fixed placeholder instead of a date.
        assertEquals("待定", DateFormatUtils.getDateAndWeek(null));
        // Reshapes an eight-digit yyyyMMdd string into dashed form.
        assertEquals("2020-01-02", DateFormatUtils.INSTANCE.getFormatDate4("20200102"));
    }

    @Test
    public void calendarDaysBetweenDatesCrossYears() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Counts calendar days, not 24-hour spans: two hours across midnight give 1 and 23 h 40
        // min within one day give 0; 2020 is a leap year, so a year on gives 366.
        assertEquals(1, DateFormatUtils.INSTANCE.differentDays(f.parse("2019-12-31 23:00"), f.parse("2020-01-01 01:00")));
        assertEquals(0, DateFormatUtils.INSTANCE.differentDays(f.parse("2020-03-01 00:10"), f.parse("2020-03-01 23:50")));
        assertEquals(366, DateFormatUtils.INSTANCE.differentDays(f.parse("2020-01-01 12:00"), f.parse("2021-01-01 12:00")));
    }
}
