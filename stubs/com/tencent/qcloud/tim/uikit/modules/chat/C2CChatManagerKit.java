// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): sends messages to a one-to-one (C2C)
// conversation of the IM service without opening a chat screen.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class C2CChatManagerKit {
    /** Sends msg to userId; the callback (may be null) gets the sent MessageInfo or the error. */
    public static void sendCustomMessage(TIMMessage msg, String userId, IUIKitCallBack callBack) {
        ChatSender.send(TIMConversationType.C2C, userId, msg, "C2CChatManagerKit", callBack);
    }
}
