// Stand-in for Getui's callback service (com.igexin.sdk.GTIntentService). In the real SDK the
// Getui service calls these methods; here nothing does by itself. A run or test drives them by
// starting the subclass with an Intent built by one of the static helpers below (or by calling
// dispatch directly); each start is handed to the matching callback on the main thread.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    private static final String TAG = "GTIntentService";

    public static final String EXTRA_EVENT = "gt_event";
    public static final String EXTRA_VALUE = "gt_value";
    public static final String EVENT_SERVICE_PID = "service_pid";
    public static final String EVENT_CLIENT_ID = "client_id";
    public static final String EVENT_MESSAGE_DATA = "message_data";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EVENT_ONLINE_STATE = "online_state";
    public static final String EVENT_COMMAND_RESULT = "command_result";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public static Intent clientIdIntent(Context context, Class<? extends GTIntentService> service, String clientId) {
        return new Intent(context, service).putExtra(EXTRA_EVENT, EVENT_CLIENT_ID).putExtra(EXTRA_VALUE, clientId);
    }

    public static Intent messageDataIntent(Context context, Class<? extends GTIntentService> service, GTTransmitMessage msg) {
        return new Intent(context, service).putExtra(EXTRA_EVENT, EVENT_MESSAGE_DATA).putExtra(EXTRA_VALUE, msg);
    }

    public static Intent notificationIntent(Context context, Class<? extends GTIntentService> service,
                                            GTNotificationMessage msg, boolean clicked) {
        return new Intent(context, service)
                .putExtra(EXTRA_EVENT, clicked ? EVENT_NOTIFICATION_CLICKED : EVENT_NOTIFICATION_ARRIVED)
                .putExtra(EXTRA_VALUE, msg);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android calls onStartCommand on the main thread, so every callback here runs there.
        // Getui's own GTIntentService runs these callbacks on a worker thread instead.
        dispatch(intent);
        return START_NOT_STICKY;
    }

    /** Hands the event named by EXTRA_EVENT, with its EXTRA_VALUE, to the matching callback. */
    public void dispatch(Intent intent) {
        String event = intent == null ? null : intent.getStringExtra(EXTRA_EVENT);
        if (event == null) {
            Log.i(TAG, "start without event: nothing to deliver");
            return;
        }
        Log.i(TAG, "deliver " + event);
        switch (event) {
            case EVENT_SERVICE_PID:
                onReceiveServicePid(this, intent.getIntExtra(EXTRA_VALUE, 0));
                break;
            case EVENT_CLIENT_ID:
                onReceiveClientId(this, intent.getStringExtra(EXTRA_VALUE));
                break;
            case EVENT_MESSAGE_DATA:
                onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case EVENT_NOTIFICATION_ARRIVED:
                onNotificationMessageArrived(this, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case EVENT_NOTIFICATION_CLICKED:
                onNotificationMessageClicked(this, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case EVENT_ONLINE_STATE:
                onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_VALUE, false));
                break;
            case EVENT_COMMAND_RESULT:
                onReceiveCommandResult(this, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            default:
                Log.w(TAG, "unknown event " + event);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
