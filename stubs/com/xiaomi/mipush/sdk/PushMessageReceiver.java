// Stand-in for Xiaomi MiPush's receiver base (com.xiaomi.mipush.sdk.PushMessageReceiver). The
// MiPush service is not available here, so nothing sends it results by itself. A run or test
// drives it with a broadcast carrying a MiPushCommandMessage (EXTRA_COMMAND) or a MiPushMessage
// (EXTRA_MESSAGE); onReceive hands each to the matching callback. The callbacks only log.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "MiPushReceiver";
    public static final String EXTRA_COMMAND = "mipush_command";
    public static final String EXTRA_MESSAGE = "mipush_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object command = intent.getSerializableExtra(EXTRA_COMMAND);
        if (command instanceof MiPushCommandMessage) {
            onReceiveRegisterResult(context, (MiPushCommandMessage) command);
        }
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushMessage) {
            onReceivePassThroughMessage(context, (MiPushMessage) message);
        }
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.i(TAG, "onReceiveRegisterResult " + message);
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.i(TAG, "onReceivePassThroughMessage " + message);
    }
}
