// Part of the Tencent TUIKit stand-in (com.tencent.qcloud.tim.uikit): sends a message to a conversation
// of the in-memory IM service and reports through an IUIKitCallBack.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

final class ChatSender {
    private ChatSender() {
    }

    static void send(TIMConversationType type, String peer, TIMMessage msg, final String module,
                     final IUIKitCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        TIMConversation conversation = manager.getConversation(type, peer);
        if (conversation == null) {
            if (callBack != null) {
                boolean loggedIn = manager.getLoginUser() != null;
                callBack.onError(module, loggedIn ? TIMManager.ERR_INVALID : TIMManager.ERR_NOT_LOGGED_IN,
                        loggedIn ? "no conversation id" : "not logged in");
            }
            return;
        }
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(module, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (callBack != null) callBack.onSuccess(new MessageInfo(timMessage));
            }
        });
    }
}
