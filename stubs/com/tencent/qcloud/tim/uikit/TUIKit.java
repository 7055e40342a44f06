// Stand-in for Tencent TUIKit's entry point (com.tencent.qcloud.tim.uikit.TUIKit): logs in to the IM
// service (the in-memory com.tencent.imsdk stand-in) and forwards its events to the app's
// IMEventListeners.
package com.tencent.qcloud.tim.uikit;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();

    private static final TIMMessageListener FORWARDER = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (IMEventListener listener : LISTENERS) {
                listener.onNewMessages(msgs);
            }
            return false;
        }
    };

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
        TIMManager.getInstance().addMessageListener(FORWARDER);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Unlike TUIKit, which must be set up with TUIKit.init before login, this stub has no init:
     * login itself hooks the message forwarder into TIMManager and creates the conversation
     * manager.
     */
    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().addMessageListener(FORWARDER);
        ConversationManagerKit.getInstance();
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }
        });
    }

    /** Drops the IM event listeners and the conversation watchers (after logout). */
    public static void unInit() {
        LISTENERS.clear();
        TIMManager.getInstance().removeMessageListener(FORWARDER);
        ConversationManagerKit.getInstance().destroyConversation();
    }
}
