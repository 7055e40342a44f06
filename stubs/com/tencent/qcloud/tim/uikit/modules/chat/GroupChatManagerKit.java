// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): sends messages to a group conversation of
// the IM service without opening a chat screen.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class GroupChatManagerKit {
    /** Sends msg to groupId; the callback (may be null) gets the sent MessageInfo or the error. */
    public static void sendCustomGroupMessage(TIMMessage msg, String groupId, IUIKitCallBack callBack) {
        ChatSender.send(TIMConversationType.Group, groupId, msg, "GroupChatManagerKit", callBack);
    }
}
