// Stand-in for the Tencent IM SDK (com.tencent.imsdk) friendship manager: the logged-in user's black
// list, kept in memory by TIMManager. C2C messages from black-listed users are not delivered.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void getBlackList(final TIMValueCallBack<List<TIMFriend>> callBack) {
        final TIMManager manager = TIMManager.getInstance();
        final List<TIMFriend> friends = new ArrayList<>();
        boolean loggedIn;
        synchronized (manager) {
            TIMManager.Account account = manager.currentAccount();
            loggedIn = account != null;
            if (loggedIn) {
                for (String id : account.blackList) {
                    friends.add(new TIMFriend(id, manager.getUserProfile(id)));
                }
            }
        }
        answer(loggedIn, friends, callBack);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        change(identifiers, true, callBack);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        change(identifiers, false, callBack);
    }

    private void change(List<String> identifiers, boolean add,
                        TIMValueCallBack<List<TIMFriendResult>> callBack) {
        TIMManager manager = TIMManager.getInstance();
        List<TIMFriendResult> results = new ArrayList<>();
        boolean loggedIn;
        synchronized (manager) {
            TIMManager.Account account = manager.currentAccount();
            loggedIn = account != null;
            if (loggedIn && identifiers != null) {
                for (String id : identifiers) {
                    // Here the change only touches the in-memory set; null, empty, duplicate and
                    // absent ids all get code 1, while the Tencent IM SDK sends the change to its
                    // server and takes each user's code from the reply.
                    boolean done = id != null && !id.isEmpty()
                            && (add ? account.blackList.add(id) : account.blackList.remove(id));
                    results.add(new TIMFriendResult(id, done ? 0 : 1));
                }
            }
        }
        answer(loggedIn, results, callBack);
    }

    private static <T> void answer(boolean loggedIn, T value, TIMValueCallBack<T> callBack) {
        TIMManager.runOnMain(() -> {
            if (callBack == null) return;
            if (loggedIn) {
                callBack.onSuccess(value);
            } else {
                callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
        });
    }
}
