// Stand-in for the Tencent IM SDK (com.tencent.imsdk): callback of an IM operation that returns a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
