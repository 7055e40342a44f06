// Stand-in for the Tencent IM SDK's logger (com.tencent.imsdk.log.QLog): writes to android.util.Log.
// The app's DemoLog extends it and hides these methods with its own.
package com.tencent.imsdk.log;

import android.util.Log;

public class QLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
