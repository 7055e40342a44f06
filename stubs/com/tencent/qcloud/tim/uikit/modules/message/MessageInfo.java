// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): one message as the chat list shows it,
// wrapping the IM message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private final TIMMessage timMessage;

    public MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    /** True for messages the logged-in user sent (or is about to send). */
    public boolean isSelf() {
        return timMessage == null || timMessage.isSelf();
    }
}
