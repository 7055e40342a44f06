// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): reads the logged-in user's conversations
// from the IM service (the in-memory com.tencent.imsdk stand-in). A load hands the callback first a
// ConversationProvider with the one-to-one (C2C) conversations, then a ConversationGroupProvider with
// the group ones, newest first. After every IM change the callback set with setCallBack gets the same
// pair and the unread watchers get the unread totals (C2C, then group).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    /** Told the unread totals after each load and IM change. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);

        /**
         * TUIKit's own watcher has only updateUnread, given one total over all conversations; this
         * stub adds this second call for the group total.
         */
        void updateGroupUnread(int count);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private IUIKitCallBack callBack;

    private ConversationManagerKit() {
        TIMManager.getInstance().addRefreshListener(new TIMRefreshListener() {
            @Override
            public void onRefresh() {
                if (TIMManager.getInstance().getLoginUser() == null) {
                    return;
                }
                IUIKitCallBack current = callBack;
                if (current != null) {
                    deliver(current);
                }
                updateUnread();
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Loads the conversations into the callback (may be null) and updates the unread watchers. */
    public void loadConversation(IUIKitCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            if (callBack != null) {
                callBack.onError("ConversationManagerKit", TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        if (callBack != null) {
            // Calls onSuccess twice, first with the C2C provider and then with the group provider,
            // where TUIKit's kit calls it once with one provider holding both kinds.
            deliver(callBack);
        }
        updateUnread();
    }

    /** The callback that gets the conversations again after every IM change (null stops it). */
    public void setCallBack(IUIKitCallBack callBack) {
        this.callBack = callBack;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            if (TIMManager.getInstance().getLoginUser() != null) {
                watcher.updateUnread(unread(TIMConversationType.C2C));
                watcher.updateGroupUnread(unread(TIMConversationType.Group));
            }
        }
    }

    /** Forgets the callback and the unread watchers (TUIKit.unInit). */
    public void destroyConversation() {
        callBack = null;
        unreadWatchers.clear();
    }

    private void deliver(IUIKitCallBack target) {
        ConversationProvider c2c = new ConversationProvider();
        c2c.setDataSource(rows(TIMConversationType.C2C));
        target.onSuccess(c2c);
        ConversationGroupProvider groups = new ConversationGroupProvider();
        groups.setDataSource(rows(TIMConversationType.Group));
        target.onSuccess(groups);
    }

    private void updateUnread() {
        int c2c = unread(TIMConversationType.C2C);
        int group = unread(TIMConversationType.Group);
        for (MessageUnreadWatcher watcher : unreadWatchers) {
            watcher.updateUnread(c2c);
            watcher.updateGroupUnread(group);
        }
    }

    private static int unread(TIMConversationType type) {
        int total = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            if (conversation.getType() == type) {
                total += conversation.getUnreadMessageNum();
            }
        }
        return total;
    }

    private static List<ConversationInfo> rows(TIMConversationType type) {
        List<ConversationInfo> rows = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            if (conversation.getType() != type) {
                continue;
            }
            TIMMessage last = conversation.getLastMsg();
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            info.setGroup(type == TIMConversationType.Group);
            String title = conversation.getTitle();
            if (type == TIMConversationType.C2C) {
                TIMUserProfile profile = TIMManager.getInstance().getUserProfile(conversation.getPeer());
                if (title.isEmpty()) title = profile.getNickName();
                info.setIconUrl(profile.getFaceUrl());
            }
            info.setTitle(title.isEmpty() ? conversation.getPeer() : title);
            info.setUnRead(conversation.getUnreadMessageNum());
            info.setLastMessage(summary(last));
            info.setLastMessageTime(last == null ? 0 : last.timestamp());
            rows.add(info);
        }
        Collections.sort(rows, (a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        return rows;
    }

    private static String summary(TIMMessage msg) {
        if (msg == null) {
            return null;
        }
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMTextElem) {
                return ((TIMTextElem) elem).getText();
            }
        }
        return msg.getElementCount() > 0 && msg.getElement(0) instanceof TIMCustomElem ? "[自定义消息]" : "";
    }
}
