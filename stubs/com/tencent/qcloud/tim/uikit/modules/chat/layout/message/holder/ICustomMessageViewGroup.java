// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the row of one message, into which the
// app's IOnCustomMessageDrawListener puts the views it builds.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Puts a view inside the message bubble, next to the sender's avatar. */
    void addMessageContentView(View view);

    /** Puts a view in place of the whole row (no avatar, no bubble), e.g. a system notice. */
    void addMessageItemView(View view);
}
