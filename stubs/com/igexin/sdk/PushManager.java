// Stand-in for the Getui push client (com.igexin.sdk.PushManager). The Getui cloud is not
// reachable here: calls are logged, nothing is registered and no client id is ever handed back, so
// the app's GTIntentService only gets callbacks that a run or test sends it (see GTIntentService).
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushServiceClass;
    private Class<?> intentServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Log.i(TAG, "initialize: Getui service not available, no client id will be delivered");
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        this.pushServiceClass = pushServiceClass;
        Log.i(TAG, "initialize with push service " + (pushServiceClass == null ? null : pushServiceClass.getName())
                + ": Getui service not available, no client id will be delivered");
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        this.intentServiceClass = intentServiceClass;
        Log.i(TAG, "registerPushIntentService " + (intentServiceClass == null ? null : intentServiceClass.getName()));
    }

    /**
     * Feedback (e.g. a notification click) would go back to the Getui server; with no server the
     * message is only logged and false says it was not sent.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.i(TAG, "sendFeedbackMessage taskId=" + taskId + " messageId=" + messageId + " actionId=" + actionId
                + ": not sent, Getui service not available");
        return false;
    }
}
