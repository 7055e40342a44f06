// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): app-level IM events that TUIKit forwards
// (registered with TUIKit.addIMEventListener). Every event does nothing unless overridden.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class IMEventListener {
    /** Messages from other users have arrived. */
    public void onNewMessages(List<TIMMessage> msgs) {
    }
}
