// Stand-in for Getui's push service (com.igexin.sdk.PushService), which the app subclasses
// (BasePushService) and registers in its manifest. Getui's long connection is not available here,
// so the service only logs its start and stops nothing; it cannot be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class PushService extends Service {
    private static final String TAG = "PushService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand " + (intent == null ? null : intent.getAction()) + ": Getui service not available");
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
