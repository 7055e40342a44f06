/*
 * Wraps android.util.Log so that calls are dropped unless the static IS_DEBUG switch is on. It
 * starts as true and openDebugLog changes it for the whole process. The one-argument overloads log
 * under the class's simple name, "LogUtil".
 */
package com.ralrivo.zl.base.service.utils;

import android.util.Log;

/**
 * @Description:日志
 */
public class LogUtil {
    /**
     * 是否打开DEBUG环境下的调试
     */
    public static boolean IS_DEBUG = true;
    /**
     * Tag used by the one-argument overloads.
     */
    private static String TAG = LogUtil.class.getSimpleName();
    /**
     * Changes the switch for every caller in the process, not just the caller.
     */
    public static final void openDebugLog(boolean isDebug) {
        LogUtil.IS_DEBUG = isDebug;
    }

    /**
     * 在调试模式下INFO级别的打印
     *
     * @param tag
     * @param message
     */
    public static final void i(String tag, String message) {
        if (IS_DEBUG) {
            Log.i(tag, message);
        }
    }

    /**
     * 在调试模式下INFO级别的打印
     *
     * @param message
     */
    public static final void i(String message) {
        if (IS_DEBUG) {
            i(TAG, message);
        }
    }

    /**
     * 在调试模式下ERROR级别的打印
     *
     * @param tag
     * @param message
     */
    public static final void e(String tag, String message) {
        if (IS_DEBUG) {
            Log.e(tag, message);
        }
    }

    /**
     * 在调试模式下ERROR级别的打印
     *
     * @param message
     */
    public static final void e(String message) {
        if (IS_DEBUG) {
            e(TAG, message);
        }
    }

    /**
     * 在调试模式下DEBUG级别的打印
     *
     * @param tag
     * @param message
     */
    public static final void d(String tag, String message) {
        if (IS_DEBUG) {
            Log.d(tag, message);
        }
    }

    /**
     * 在调试模式下DEBUG级别的打印
     *
     * @param message
     */
    public static final void d(String message) {
        if (IS_DEBUG) {
            d(TAG, message);
        }
    }

    /**
     * DEBUG模式时进行异常打印
     */

    public static final void exception(Exception e) {
        if (IS_DEBUG) {
            // Prints to standard error rather than through Log, and only when debugging.
            e.printStackTrace();
        }
    }

}
