/*
 * Handles Xiaomi push callbacks and passes each one both to its parent and to a MiuiPushReceiver
 * it owns, so both handlers see the same events. On a register result, it stores the regId and
 * gives it to ThirdPushTokenMgr for sending to TIM.
 */
package com.ralrivo.zl.base.push.thirdpush;

import android.content.Context;

import com.igexin.sdk.MiuiPushReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {
    private static final String TAG = "XiaomiMsgReceiver";
    /**
     * Kept across callbacks. A failed or non-register result leaves the earlier value, or null,
     * and that value is still passed on below.
     */
    private String mRegId;

    private MiuiPushReceiver miuiPushReceiver = new MiuiPushReceiver();

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        miuiPushReceiver.onReceiveRegisterResult(context, message);

        DemoLog.d(TAG, "onReceiveRegisterResult is called. " + message.toString());

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or empty argument list gives null instead of an index error.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

        DemoLog.d(TAG, "cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: " + message.getReason());
        // 注册成功时记录 regId
        if ("register".equals(command) && message.getResultCode() == 0L) {
            mRegId = cmdArg1;
        }
        DemoLog.d(TAG, "regId: " + mRegId);
        ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        miuiPushReceiver.onReceivePassThroughMessage(context, message);
    }
}
