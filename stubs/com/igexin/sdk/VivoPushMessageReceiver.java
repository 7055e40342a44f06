// Stand-in for Getui's vivo-channel receiver (com.igexin.sdk.VivoPushMessageReceiver), which the
// app subclasses (VIVOPushMessageReceiverImpl). The vivo push service is not available here, so
// nothing calls it by itself. A run or test drives it with a broadcast carrying a reg id
// (EXTRA_REG_ID) or a clicked UPSNotificationMessage (EXTRA_NOTIFICATION); the base callbacks log.
package com.igexin.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "VivoPushMessageReceiver";
    public static final String EXTRA_REG_ID = "vivo_reg_id";
    public static final String EXTRA_NOTIFICATION = "vivo_notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra(EXTRA_REG_ID);
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
        Object message = intent.getSerializableExtra(EXTRA_NOTIFICATION);
        if (message instanceof UPSNotificationMessage) {
            onNotificationMessageClicked(context, (UPSNotificationMessage) message);
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Log.i(TAG, "notification clicked " + message);
    }

    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, "reg id " + regId + ": Getui not available, not forwarded");
    }
}
