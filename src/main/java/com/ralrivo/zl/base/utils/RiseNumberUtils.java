/*
 * Provides a shared, floor-rounding DecimalFormat and the interface that the animated
 * rising-number text view implements.
 */
package com.ralrivo.zl.base.utils;

import com.ralrivo.zl.base.widgets.RiseNumberTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * RiseNumber 默认数字格式化
 */
public class RiseNumberUtils {
    /**
     * One instance is shared by every caller, so each format call changes any DecimalFormat
     * returned earlier.
     */
    private static DecimalFormat dfs;


    public static DecimalFormat format(final String pattern) {
        if (dfs == null) {
            dfs = new DecimalFormat();
        }
        // FLOOR rounds toward negative infinity: with pattern "0.00", 1.239 gives "1.23" and
        // -1.231 gives "-1.24".
        dfs.setRoundingMode(RoundingMode.FLOOR);
        dfs.applyPattern(pattern);
        return dfs;
    }

    /**
     * 定义基础接口
     */
    public interface RiseNumberBase {
        void start();

        void setOnEnd(RiseNumberTextView.EndListener callback);

        RiseNumberTextView withNumber(float number);

        RiseNumberTextView withNumber(int number);

        RiseNumberTextView withNumber(float number, boolean flag);

        RiseNumberTextView fromWithNumber(int number);

        RiseNumberTextView setDuration(long duration);

    }



}
