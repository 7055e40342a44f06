// Stand-in for the vivo push client (com.vivo.push.PushClient). The vivo push service is not
// available here: turning push on answers the listener, on the main thread, with
// STATE_SERVICE_UNAVAILABLE, and no reg id is ever handed back (getRegId is null).
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PushClient {
    private static final String TAG = "VivoPushClient";
    /** Failure code this stand-in reports: the push service cannot be reached. */
    public static final int STATE_SERVICE_UNAVAILABLE = 101;
    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
        Log.i(TAG, "initialize: vivo push service not available");
    }

    public void turnOnPush(final IPushActionListener listener) {
        Log.i(TAG, "turnOnPush: vivo push service not available");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(STATE_SERVICE_UNAVAILABLE));
        }
    }

    public String getRegId() {
        return null;
    }
}
