package com.ralrivo.zl.component.jsbridge;

/**
 * Receives the answer to a bridge message (the data the other side responds with).
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
