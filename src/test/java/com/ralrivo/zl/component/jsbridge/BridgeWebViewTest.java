/*
 * Tests the bridge in both directions without a real page, reading the script the view would run
 * from the shadow's last evaluated JavaScript. Each test gets a fresh view that has started
 * loading one address, and it marks the page as loaded by calling onBridgePageFinished itself.
 * Messages from the page enter in two ways. JsCallBack.send is followed by an idle of the main
 * looper before any assertion. handleMessageFromJs is called directly and checked at once.
 */
package com.ralrivo.zl.component.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The page calls native handlers by name (with data and a callback id) and gets the answer
 * back; native code calls page handlers, queued until the page has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeWebViewTest {

    private BridgeWebView webView;
    private ShadowWebView shadow;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new BridgeWebView(activity);
        // The shadow records evaluated scripts and lets a test change the history, so the current
        // address can differ from the one loaded below.
        shadow = Shadows.shadowOf(webView);
        // This is the address the bridge is set up for. The second test pushes another history
        // entry to move the current page away from it.
        webView.loadUrl("http://h5.example/page");
    }

    @Test
    public void pageCallReachesRegisteredHandlerAndItsAnswerGoesBack() {
        List<String> received = new ArrayList<>();
        webView.registerHandler("fetchPasteboard", (data, function) -> {
            received.add(data);
            function.onCallBack("{\"text\":\"abc\"}");
        });
        // Handlers are registered first, and then the page is marked as loaded, before any message
        // from the page arrives.
        webView.onBridgePageFinished();

        // The message has the form the page's script posts: the handler name, data as a string,
        // and the callback id the page expects back. The main looper is idled so the delivery has
        // run before the checks.
        new JsCallBack(webView).send("{\"handlerName\":\"fetchPasteboard\",\"data\":\"{}\",\"callbackId\":\"cb_7\"}");
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals("{}", received.get(0));
        // The answer is a call to _handleMessageFromNative whose responseId is the page's callback
        // id and which carries the handler's response data.
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.contains("_handleMessageFromNative"));
        assertTrue(js, js.contains("\"responseId\":\"cb_7\""));
        assertTrue(js, js.contains("abc"));
    }

    @Test
    public void pageThatALinkOpenedElsewhereGetsNoBridge() {
        List<String> received = new ArrayList<>();
        webView.registerHandler("fetchPasteboard", (data, function) -> received.add(data));
        // Once the current history entry is on another host, finishing must inject no
        // registerHandler script, and a message sent afterwards reaches no handler. A null script
        // means nothing was evaluated at all.
        shadow.pushEntryToHistory("http://elsewhere.example/page");
        webView.onBridgePageFinished();
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js == null || !js.contains("registerHandler"));

        new JsCallBack(webView).send("{\"handlerName\":\"fetchPasteboard\",\"data\":\"{}\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(0, received.size());
    }

    @Test
    public void unknownHandlerIsIgnored() {
        webView.onBridgePageFinished();
        String before = shadow.getLastEvaluatedJavascript();
        // A name with no registered handler produces no script, even with a callback id, so the
        // last evaluated JavaScript stays the same.
        webView.handleMessageFromJs("{\"handlerName\":\"nobody\",\"callbackId\":\"cb_1\"}");
        assertEquals(before, shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void nativeCallWaitsForThePageAndGetsThePagesAnswer() {
        List<String> answers = new ArrayList<>();
        // After the page starts and before it finishes, callHandler must evaluate nothing. The
        // call is expected to go out only once onBridgePageFinished runs.
        webView.onBridgePageStarted();
        webView.callHandler("loginSuccess", "token", answers::add);
        String beforeLoad = shadow.getLastEvaluatedJavascript();
        assertTrue(beforeLoad == null || !beforeLoad.contains("loginSuccess"));

        webView.onBridgePageFinished();
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"handlerName\":\"loginSuccess\""));
        assertTrue(js, js.contains("\"data\":\"token\""));

        // The regex takes the callback id the view generated out of the script it ran, so the test
        // can answer as the page would.
        String callbackId = js.replaceAll(".*\"callbackId\":\"([^\"]+)\".*", "$1");
        webView.handleMessageFromJs("{\"responseId\":\"" + callbackId + "\",\"responseData\":\"ok\"}");
        assertEquals(1, answers.size());
        assertEquals("ok", answers.get(0));

        // A second answer with the same id reaches no one, so a response callback is used only
        // once.
        webView.handleMessageFromJs("{\"responseId\":\"" + callbackId + "\",\"responseData\":\"again\"}");
        assertEquals(1, answers.size());
    }
}
