/*
 * Handles vivo push callbacks on top of the imported VivoPushMessageReceiver. It logs notification
 * clicks. When a registration ID arrives, it stores the ID as the push token and asks
 * ThirdPushTokenMgr to send it to TIM. The parent then handles both events.
 */
package com.ralrivo.zl.base.push.thirdpush;

import android.content.Context;

import com.igexin.sdk.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;

public class VIVOPushMessageReceiverImpl extends VivoPushMessageReceiver {
    private static final String TAG = "VIVOPushMessageReceiverImpl";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        DemoLog.i(TAG, "onNotificationMessageClicked upsNotificationMessage " + upsNotificationMessage.toString());
        super.onNotificationMessageClicked(context, upsNotificationMessage);
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        DemoLog.i(TAG, "onReceiveRegId = " + s);
        // The token is set before setPushTokenToTIM runs, so that call comes after this ID is
        // stored.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(s);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        super.onReceiveRegId(context, s);
    }
}
