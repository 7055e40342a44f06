// Stand-in for Getui's Xiaomi-channel receiver (com.igexin.sdk.MiuiPushReceiver), to which the
// app's XiaomiMsgReceiver forwards MiPush results. Getui is not available here, so it only logs.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiuiPushReceiver extends PushMessageReceiver {
    private static final String TAG = "MiuiPushReceiver";

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.i(TAG, "Getui not available, register result not forwarded: " + message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.i(TAG, "Getui not available, message not forwarded: " + message);
    }
}
