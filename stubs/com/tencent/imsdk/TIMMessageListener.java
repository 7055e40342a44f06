// Stand-in for the Tencent IM SDK (com.tencent.imsdk): told of messages arriving from other users.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true when the listener has fully handled the messages. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
