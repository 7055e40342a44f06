// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the app's drawer for message rows; the
// message list calls it for every message it shows.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
