// Stand-in for GrowingIO's auto-track agent (com.growingio.android.sdk.autoburry.VdsAgent).
// The real SDK's build plugin inserts these calls to report clicks, dialogs, notifications and
// so on to the GrowingIO service, which is not available here: every hook only logs at debug level.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public final class VdsAgent {
    private static final String TAG = "VdsAgent";

    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
        Log.d(TAG, "onClick " + view);
    }

    public static void showDialog(Dialog dialog) {
        Log.d(TAG, "showDialog " + dialog);
    }

    public static void showToast(Toast toast) {
        Log.d(TAG, "showToast");
    }

    public static void onSetViewVisibility(View view, int visibility) {
        Log.d(TAG, "onSetViewVisibility " + view + " " + visibility);
    }

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
        Log.d(TAG, "onNotify " + id);
    }

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {
        Log.d(TAG, "onServiceStartCommand " + service.getClass().getName());
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        Log.d(TAG, "onBroadcastReceiver " + (intent == null ? null : intent.getAction()));
    }

    public static void onPendingIntentGetActivityShortBefore(Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "onPendingIntentGetActivityShortBefore " + requestCode);
    }

    public static void onPendingIntentGetActivityShortAfter(Context context, int requestCode, Intent intent, int flags,
                                                            PendingIntent pendingIntent) {
        Log.d(TAG, "onPendingIntentGetActivityShortAfter " + requestCode);
    }
}
