package com.ralrivo.zl.base.push.thirdpush;

import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.utils.IMFunc;

/**
 * Keeps the token that a phone maker's push channel gave this device and hands it to the IM
 * service, tagged with that channel's business id, so offline messages are pushed there.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = ThirdPushTokenMgr.class.getSimpleName();
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    public void setThirdPushToken(String token) {
        this.thirdPushToken = token;
    }

    /** Sends the token to IM; nothing happens before a token arrived or on an unknown brand. */
    public void setPushTokenToTIM() {
        String token = thirdPushToken;
        if (TextUtils.isEmpty(token)) {
            DemoLog.i(TAG, "setPushTokenToTIM: no third push token yet");
            return;
        }
        long bussId;
        if (IMFunc.isBrandXiaoMi()) {
            bussId = PrivateConstants.XM_PUSH_BUZID;
        } else if (IMFunc.isBrandHuawei()) {
            bussId = PrivateConstants.HW_PUSH_BUZID;
        } else if (IMFunc.isBrandVivo()) {
            bussId = PrivateConstants.VIVO_PUSH_BUZID;
        } else {
            DemoLog.i(TAG, "setPushTokenToTIM: no push channel for this brand");
            return;
        }
        TIMManager.getInstance().setOfflinePushToken(new TIMOfflinePushToken(bussId, token), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "setOfflinePushToken failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "setOfflinePushToken success");
            }
        });
    }
}
