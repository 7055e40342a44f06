// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): a user on the friend/black list.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriend {
    private final String identifier;
    private final TIMUserProfile timUserProfile;

    public TIMFriend(String identifier, TIMUserProfile profile) {
        this.identifier = identifier;
        this.timUserProfile = profile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }
}
