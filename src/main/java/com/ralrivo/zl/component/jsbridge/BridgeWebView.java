package com.ralrivo.zl.component.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A WebView with a two-way message bridge to page script.
 * <ul>
 * <li>native handlers: {@link #registerHandler(String, BridgeHandler)}; the page calls them with
 * {@code WebViewJavascriptBridge.callHandler(name, data, function(answer){...})}</li>
 * <li>page handlers: the page registers them with
 * {@code WebViewJavascriptBridge.registerHandler(name, function(data, respond){...})}; native code
 * calls them with {@link #callHandler(String, String, CallBackFunction)}</li>
 * </ul>
 * Messages are JSON objects: a call {handlerName, data, callbackId?} or an answer
 * {responseId, responseData}. Page to native goes through the {@link JsCallBack} interface object
 * {@value #NATIVE_NAME}; native to page through {@code WebViewJavascriptBridge._handleMessageFromNative}.
 * Calls made while a page is loading wait until it has finished.
 * Only pages on a host that the app itself loaded here (or named with {@link #trustHostOf}) get
 * the bridge: a page that a link or redirect opened elsewhere calls no native handler.
 */
public class BridgeWebView extends WebView {

    static final String TAG = "BridgeWebView";
    public static final String NATIVE_NAME = "ZLNativeBridge";

    /** Page side of the bridge, installed after every page load. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0;"
            + "function send(m){window." + NATIVE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(typeof data==='function'){cb=data;m.data=null;}"
            + "if(cb){var id='cb_'+(++seq)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var respond=m.callbackId?function(r){send({responseId:m.callbackId,responseData:r});}:function(){};"
            + "var h=handlers[m.handlerName];if(h){h(m.data,respond);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Set<String> ownHosts = new HashSet<>();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId = 0;
    private ScrollViewListener scrollViewListener;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new JsCallBack(this), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    @Override
    public void loadUrl(String url) {
        trustHostOf(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        trustHostOf(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    /** Pages on url's host get the bridge too, as pages on the hosts loaded here do. */
    public void trustHostOf(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null) {
            ownHosts.add(host);
        }
    }

    private boolean isOwnPage() {
        String url = getUrl();
        return url != null && ownHosts.contains(Uri.parse(url).getHost());
    }

    /** Native handler the page can call by name; a later registration under the same name wins. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /**
     * Calls the page handler handlerName with data; callBack (may be null) gets the page's answer.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (callBack != null) {
                String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.e(TAG, "callHandler", e);
            return;
        }
        queueMessage(message.toString());
    }

    private void queueMessage(String json) {
        if (startupMessages != null) {
            startupMessages.add(json);
        } else {
            dispatchMessage(json);
        }
    }

    private void dispatchMessage(String json) {
        String script = "window.WebViewJavascriptBridge&&"
                + "window.WebViewJavascriptBridge._handleMessageFromNative(" + json + ");";
        evaluateJavascript(script, null);
    }

    /** One message from the page: an answer to a native call, or a call of a native handler. */
    void handleMessageFromJs(String json) {
        if (!isOwnPage()) {
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "bad bridge message: " + json, e);
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.isNull("responseData") ? null : message.optString("responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction responder = callbackId == null ? data -> { } : data -> {
            JSONObject answer = new JSONObject();
            try {
                answer.put("responseId", callbackId);
                answer.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            queueMessage(answer.toString());
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no handler registered for " + handlerName);
            return;
        }
        handler.handler(message.isNull("data") ? null : message.optString("data"), responder);
    }

    void onBridgePageStarted() {
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** Installs the page side of the bridge on the app's pages and sends the calls made while loading. */
    void onBridgePageFinished() {
        if (isOwnPage()) {
            evaluateJavascript(BRIDGE_JS, null);
        }
        List<String> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (String json : pending) {
                dispatchMessage(json);
            }
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(BridgeWebView scrollView, int x, int y, int oldx, int oldy);
    }
}
