/*
 * Time helpers: formats a count of seconds as a clock string, and tests whether one date falls
 * after the point seven days before another. formatTimeS writes the hour part itself and leaves
 * minutes and seconds to changeSeconds, which appends to the same buffer.
 */
package com.ralrivo.zl.base.utils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * 将时间转换为时间字符串
     * <p>
     * 格式为：00:00:00，不足一小时为 00:00
     *
     * @param time 时间数值,秒数
     * @return 时间字符串
     */
    public static String formatTimeS(long time) {
        StringBuffer timeString = new StringBuffer();


        // Hours appear only from 3600 seconds on, padded to two digits and never rolled into days:
        // 3725 gives "01:02:05", 360000 gives "100:00:00", and 125 gives "02:05".
        if (time >= 3600) {
            if (time / 3600 < 10) {
                timeString.append("0" + (int) (time / 3600) + ":");
            } else {
                timeString.append((int) (time / 3600) + ":");
            }


            int minute = (int) (time % 3600 / 60);

            changeSeconds(time, minute, timeString);

        } else {
            int minute = (int) (time % 3600 / 60);
            changeSeconds(time, minute, timeString);
        }

        return timeString.toString();
    }

    /**
     * Appends zero-padded minutes, a colon and zero-padded seconds; time % 3600 % 60 equals time %
     * 60.
     */
    private static void changeSeconds(long time, int minute, StringBuffer timeString) {
        if (minute < 10) {
            timeString.append("0").append(minute).append(":");
        } else {
            timeString.append("").append(minute).append(":");
        }

        int second = (int) (time % 3600 % 60);
        if (second < 10) {
            timeString.append("0").append(second);
        } else {
            timeString.append("").append(second);
        }
    }

    //判断是否在一周内
    public static boolean isLatestWeek(Date date1, Date date2) {
        // The calendar uses the default time zone and steps back seven calendar days from date2.
        // The result is true when date1 is strictly later than that point, which includes any
        // date1 after date2.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date2);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        Date date3 = calendar.getTime();

        if (date3.getTime() < date1.getTime()) {
            return true;
        }
        return false;
    }
}
