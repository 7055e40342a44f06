// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one conversation of the logged-in user, kept in
// memory by TIMManager: its messages in order, the unread count and a display title.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMManager manager;
    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private int unread;
    private String title = "";

    TIMConversation(TIMManager manager, String owner, TIMConversationType type, String peer) {
        this.manager = manager;
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** The other user (C2C) or the group id (Group). */
    public String getPeer() {
        return peer;
    }

    /** Group name or chat name last given for this conversation; empty when unknown. */
    public synchronized String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        boolean changed;
        synchronized (this) {
            String t = title == null ? "" : title;
            changed = !t.equals(this.title);
            this.title = t;
        }
        if (changed) {
            manager.notifyRefresh();
        }
    }

    /** The messages, oldest first. */
    public synchronized List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMessageNum() {
        return unread;
    }

    /** Marks every message read. */
    public void setReadMessage() {
        boolean changed;
        synchronized (this) {
            changed = unread != 0;
            unread = 0;
        }
        if (changed) {
            manager.notifyRefresh();
        }
    }

    /**
     * Sends a message from the logged-in user. It is stamped with the sender and time, appended to
     * this conversation, and the callback gets it back.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        if (!owner.equals(manager.getLoginUser())) {
            TIMManager.runOnMain(() -> {
                if (callBack != null) callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            });
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            TIMManager.runOnMain(() -> {
                if (callBack != null) callBack.onError(TIMManager.ERR_INVALID, "empty message");
            });
            return;
        }
        synchronized (this) {
            msg.stamp(this, owner, true);
            messages.add(msg);
        }
        TIMManager.runOnMain(() -> {
            if (callBack != null) callBack.onSuccess(msg);
        });
        manager.notifyRefresh();
    }

    /** Removes a message from the local history; true when it was there. */
    public boolean removeMessage(TIMMessage msg) {
        boolean removed;
        synchronized (this) {
            removed = messages.remove(msg);
        }
        if (removed) {
            manager.notifyRefresh();
        }
        return removed;
    }

    synchronized void receive(TIMMessage msg, String sender) {
        msg.stamp(this, sender, false);
        messages.add(msg);
        unread++;
    }
}
