/*
 * Runs a started Android service that goes to the foreground as soon as it is created, showing a
 * notification that opens MainActivity when tapped. The static serviceIsLive flag is set when a
 * start command arrives and cleared in onDestroy, so other code can check it. On Android O and
 * later, the notification channel is registered before the notification that uses it is built.
 */
package com.ralrivo.zl.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ralrivo.zl.R;
import com.ralrivo.zl.main.MainActivity;

public class MyForgroundService extends Service {

    private static final String TAG = MyForgroundService.class.getSimpleName();
    /**
     * Process-wide flag, true after a start command and false again after onDestroy; it stays
     * false if the service is only created or bound.
     */
    public  static boolean serviceIsLive= false;
    /**
     * Fixed id given to startForeground; it identifies the ongoing notification for the whole life
     * of the service.
     */
    private static final int NOTIFICATION_ID = 1000;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        // Going foreground in onCreate happens before any start command is handled.
        startForeground(NOTIFICATION_ID, createForegroundNotification());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        // Null means binding clients get no interface, so the service is only usable by starting
        // it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this,intent, flags,startId);
        Log.e(TAG, "onStartCommand");
        serviceIsLive=true;
        // Leaves the restart policy to the default Service behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        serviceIsLive=false;
        // Passing true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }

    private Notification createForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "notification_channel_id_01";
        String description = "Foreground Service Notification";
        // NotificationChannel exists only from Android O; on older versions the channel id given
        // to the compat builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            // getSystemService can return null, in which case the channel is not registered.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.push_small);
        builder.setContentTitle("逐鹿电竞后台运行中");
        builder.setContentText("逐鹿电竞后台运行中");
        builder.setWhen(System.currentTimeMillis());
        Intent intent = new Intent(this, MainActivity.class);
        VdsAgent.onPendingIntentGetActivityShortBefore(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        VdsAgent.onPendingIntentGetActivityShortAfter(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT, pendingIntent);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        return notification;
    }
}
