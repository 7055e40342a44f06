/*
 * Writes to Android's Log at five levels, putting a fixed prefix on every tag so this app's
 * entries can be filtered together.
 */
package com.ralrivo.zl.base.push.thirdpush;

import android.util.Log;

import com.tencent.imsdk.log.QLog;

public class DemoLog extends QLog {
    private static final String PRE = "TUIKitDemo-";

    /**
     * Example: the tag "Main" becomes "TUIKitDemo-Main".
     */
    private static String mixTag(String tag) {
        return PRE + tag;
    }

    public static void v(String tag, String msg) {
        Log.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        Log.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        Log.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        Log.w(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        Log.e(mixTag(tag), msg);
    }

}
