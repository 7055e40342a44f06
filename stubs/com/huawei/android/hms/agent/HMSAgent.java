// Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent.HMSAgent). HMS is not available
// here: connect and getToken answer their handlers, on the main thread, with RESULT_HMS_UNAVAILABLE,
// and no push token is ever delivered.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    private static final String TAG = "HMSAgent";
    /** Failure code this stand-in reports: HMS cannot be reached. */
    public static final int RESULT_HMS_UNAVAILABLE = -1005;

    private HMSAgent() {
    }

    public static void connect(Activity activity, final ConnectHandler handler) {
        Log.i(TAG, "connect: HMS not available");
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> handler.onConnect(RESULT_HMS_UNAVAILABLE));
        }
    }

    public static final class Push {
        private Push() {
        }

        public static void getToken(final GetTokenHandler handler) {
            Log.i(TAG, "getToken: HMS not available, no token");
            if (handler != null) {
                new Handler(Looper.getMainLooper()).post(() -> handler.onResult(RESULT_HMS_UNAVAILABLE));
            }
        }
    }
}
