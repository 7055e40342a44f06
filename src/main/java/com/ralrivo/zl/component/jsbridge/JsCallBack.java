package com.ralrivo.zl.component.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object page script talks to: {@code send(json)} hands one bridge message (a call
 * {handlerName, data, callbackId} or an answer {responseId, responseData}) to the BridgeWebView,
 * on the main thread.
 */
public class JsCallBack {

    private final BridgeWebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsCallBack(BridgeWebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void send(final String message) {
        mainHandler.post(() -> webView.handleMessageFromJs(message));
    }
}
