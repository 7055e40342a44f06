// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship): outcome of a black list change for one
// user (result code 0 when the list changed, 1 when the user was already in/out of it).
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return identifier + ":" + resultCode;
    }
}
