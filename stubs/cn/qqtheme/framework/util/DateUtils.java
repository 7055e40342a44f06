// Stand-in for AndroidPicker (cn.qqtheme.framework.util.DateUtils), which is not served here. Written
// from the app's callers: whether a time in milliseconds falls on today's date (device time zone).
package cn.qqtheme.framework.util;

import java.util.Calendar;

public final class DateUtils {

    private DateUtils() {
    }

    public static boolean isToday(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
