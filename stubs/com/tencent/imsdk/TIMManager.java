// Stand-in for the Tencent IM SDK (com.tencent.imsdk) entry point. The served SDK needs a native
// library that does not load on the JVM, so this is a plain in-memory IM service: login with a user
// sig, per-user conversations and messages, black list and offline push settings, all in memory.
// Runs and tests deliver messages "from another user" with the static deliverC2C/deliverGroup, which
// raise the conversation's unread count and notify the message and refresh listeners.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    /** Error code of calls that need a logged-in user (the app logs in again on it). */
    public static final int ERR_NOT_LOGGED_IN = 6014;
    /** Error code of calls with missing or invalid arguments. */
    public static final int ERR_INVALID = -1;

    private static final TIMManager INSTANCE = new TIMManager();

    /** What the service keeps for one account. */
    static final class Account {
        final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
        final Set<String> blackList = new LinkedHashSet<>();
        TIMOfflinePushSettings pushSettings;
        TIMOfflinePushToken pushToken;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TIMRefreshListener> refreshListeners = new CopyOnWriteArrayList<>();
    private String loginUser;
    private String userSig;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Logs in; a later login replaces the current user. Both identifier and userSig are required. */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            runOnMain(() -> {
                if (callBack != null) callBack.onError(ERR_INVALID, "identifier and userSig are required");
            });
            return;
        }
        synchronized (this) {
            loginUser = identifier;
            this.userSig = userSig;
            account(identifier);
        }
        runOnMain(() -> {
            if (callBack != null) callBack.onSuccess();
        });
        notifyRefresh();
    }

    public void logout(final TIMCallBack callBack) {
        boolean wasLoggedIn;
        synchronized (this) {
            wasLoggedIn = loginUser != null;
            loginUser = null;
            userSig = null;
        }
        if (!wasLoggedIn) {
            runOnMain(() -> {
                if (callBack != null) callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
            });
            return;
        }
        runOnMain(() -> {
            if (callBack != null) callBack.onSuccess();
        });
        notifyRefresh();
    }

    /** The logged-in identifier, null when nobody is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Stores the offline push settings of the logged-in user (ignored when nobody is logged in). */
    public synchronized void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        Account account = currentAccount();
        if (account != null) {
            account.pushSettings = settings;
        }
    }

    /**
     * Registers the device's push-channel token for the logged-in user; fails with
     * ERR_NOT_LOGGED_IN when nobody is logged in, ERR_INVALID without a token.
     */
    public void setOfflinePushToken(TIMOfflinePushToken token, final TIMCallBack callBack) {
        int code = 0;
        synchronized (this) {
            Account account = currentAccount();
            if (account == null) {
                code = ERR_NOT_LOGGED_IN;
            } else if (token == null || TextUtils.isEmpty(token.getToken())) {
                code = ERR_INVALID;
            } else {
                account.pushToken = token;
            }
        }
        if (callBack == null) {
            return;
        }
        if (code == 0) {
            callBack.onSuccess();
        } else {
            callBack.onError(code, code == ERR_NOT_LOGGED_IN ? "not logged in" : "no push token");
        }
    }

    /** The push token last registered for the logged-in user, or null. */
    public synchronized TIMOfflinePushToken getOfflinePushToken() {
        Account account = currentAccount();
        return account == null ? null : account.pushToken;
    }

    /** The offline push settings last stored for the logged-in user, or null. */
    public synchronized TIMOfflinePushSettings getOfflinePushSettings() {
        Account account = currentAccount();
        return account == null ? null : account.pushSettings;
    }

    /** Conversations of the logged-in user (empty when nobody is logged in). */
    public synchronized List<TIMConversation> getConversationList() {
        Account account = currentAccount();
        return account == null ? Collections.<TIMConversation>emptyList()
                : new ArrayList<>(account.conversations.values());
    }

    /**
     * The logged-in user's conversation with a user (C2C) or group, made on first use; null when
     * nobody is logged in or the peer is empty.
     */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        Account account = currentAccount();
        if (account == null || type == null || TextUtils.isEmpty(peer)) {
            return null;
        }
        String key = type.name() + ":" + peer;
        TIMConversation conversation = account.conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(this, loginUser, type, peer);
            account.conversations.put(key, conversation);
        }
        return conversation;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addRefreshListener(TIMRefreshListener listener) {
        if (listener != null && !refreshListeners.contains(listener)) refreshListeners.add(listener);
    }

    public void removeRefreshListener(TIMRefreshListener listener) {
        refreshListeners.remove(listener);
    }

    /** Known profile of a user; a bare one (identifier only) when none was given. */
    public synchronized TIMUserProfile getUserProfile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        return profile != null ? profile : new TIMUserProfile(identifier, "", "");
    }

    /** Run/test entry point: records the nickname and avatar URL of a user. */
    public static void putUserProfile(String identifier, String nickName, String faceUrl) {
        synchronized (INSTANCE) {
            INSTANCE.profiles.put(identifier, new TIMUserProfile(identifier, nickName, faceUrl));
        }
    }

    /**
     * Run/test entry point: a fresh service, as after a restart of the app's process: nobody logged
     * in, no accounts, conversations or profiles (the listeners stay registered).
     */
    public static void forgetAll() {
        synchronized (INSTANCE) {
            INSTANCE.accounts.clear();
            INSTANCE.profiles.clear();
            INSTANCE.loginUser = null;
            INSTANCE.userSig = null;
        }
    }

    /**
     * Run/test entry point: delivers a message sent by another user to the logged-in user's C2C
     * conversation with that user. Returns false (nothing delivered) when nobody is logged in, the
     * message is empty, or the sender is on the black list.
     */
    public static boolean deliverC2C(String fromUser, TIMMessage message) {
        return INSTANCE.deliver(TIMConversationType.C2C, fromUser, fromUser, message);
    }

    /**
     * Run/test entry point: delivers a message sent by another user to a group conversation of the
     * logged-in user. Returns false when nobody is logged in or the message is empty.
     */
    public static boolean deliverGroup(String groupId, String fromUser, TIMMessage message) {
        return INSTANCE.deliver(TIMConversationType.Group, groupId, fromUser, message);
    }

    private boolean deliver(TIMConversationType type, String peer, String sender, final TIMMessage message) {
        if (TextUtils.isEmpty(sender) || message == null || message.getElementCount() == 0) {
            return false;
        }
        synchronized (this) {
            Account account = currentAccount();
            if (account == null || sender.equals(loginUser)) {
                return false;
            }
            if (type == TIMConversationType.C2C && account.blackList.contains(sender)) {
                return false;
            }
            getConversation(type, peer).receive(message, sender);
        }
        final List<TIMMessage> msgs = Collections.singletonList(message);
        runOnMain(() -> {
            for (TIMMessageListener listener : messageListeners) {
                listener.onNewMessages(msgs);
            }
        });
        notifyRefresh();
        return true;
    }

    synchronized Account currentAccount() {
        return loginUser == null ? null : accounts.get(loginUser);
    }

    private Account account(String identifier) {
        Account account = accounts.get(identifier);
        if (account == null) {
            account = new Account();
            accounts.put(identifier, account);
        }
        return account;
    }

    void notifyRefresh() {
        runOnMain(() -> {
            for (TIMRefreshListener listener : refreshListeners) {
                listener.onRefresh();
            }
        });
    }

    /** Runs callbacks on the main thread: at once when already there, else posted. */
    static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
