package com.ralrivo.zl.component.jsbridge;

/**
 * A native handler that page script calls by name through the bridge
 * ({@code WebViewJavascriptBridge.callHandler(name, data, callback)}); function sends the answer
 * back to the page's callback.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
