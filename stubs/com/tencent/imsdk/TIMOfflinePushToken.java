// Stand-in for the Tencent IM SDK's push token (com.tencent.imsdk.TIMOfflinePushToken): a phone maker's
// push-channel token and the business id of that channel, registered with TIMManager.setOfflinePushToken.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private long bussid;
    private String token;

    public TIMOfflinePushToken(long bussid, String token) {
        this.bussid = bussid;
        this.token = token;
    }

    public long getBussid() {
        return bussid;
    }

    public String getToken() {
        return token;
    }
}
