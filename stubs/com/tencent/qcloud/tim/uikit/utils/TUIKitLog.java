// Stand-in for Tencent TUIKit's logger (com.tencent.qcloud.tim.uikit.utils.TUIKitLog): android.util.Log.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void d(String tag, String msg) {
        Log.d("TUIKit-" + tag, msg);
    }
}
