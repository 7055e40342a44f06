// Stand-in for the Tencent IM SDK (com.tencent.imsdk): told whenever the conversations of the logged-in
// user change (login/logout, a message sent or received, messages read or removed).
package com.tencent.imsdk;

public interface TIMRefreshListener {
    void onRefresh();
}
