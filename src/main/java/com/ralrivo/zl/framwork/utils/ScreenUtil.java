package com.ralrivo.zl.framwork.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and density of a context's display: ScreenUtil.instance(context).getScreenWidth(),
 * dip2px(dp); the static helpers read the status bar height in dp and the density dpi.
 */
public class ScreenUtil {
    private final DisplayMetrics metrics;

    private ScreenUtil(Context context) {
        Context c = context != null ? context : Utils.app;
        metrics = c.getResources().getDisplayMetrics();
    }

    /** Reads the metrics of context (the application when null) at the time of the call. */
    public static ScreenUtil instance(Context context) {
        return new ScreenUtil(context);
    }

    /** Screen width in px. */
    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    /** dp to px, rounded to the nearest pixel. */
    public int dip2px(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    /** The status bar height in dp (0 when the system does not say). */
    public static int getStatusBarHeightToDp(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id <= 0) {
            return 0;
        }
        return (int) (resources.getDimensionPixelSize(id) / resources.getDisplayMetrics().density + 0.5f);
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
