// Stand-in for the Tencent IM SDK (com.tencent.imsdk): callback of an IM operation that returns no value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
