/*
 * Builds and posts an updatable progress notification, such as a download bar. It uses the
 * platform Notification.Builder on channel "download" on Android O and later, and
 * NotificationCompat.Builder before that. builder() must run first, because the setters, notify
 * and notifyContentIntent all use the field it assigns for the current SDK level. Setters only
 * change the builder; nothing appears until notify or notifyContentIntent posts it under a
 * caller-chosen id. The NotificationManager is fetched once and then cached.
 */
package com.ralrivo.zl.base.service.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 通知管理类
 */
@SuppressLint("NewApi")
public class NotificationUtils extends ContextWrapper {
    /**
     * Filled lazily by getManager and reused afterwards.
     */
    private NotificationManager manager;
    /**
     * Serves as both the channel id and its visible name.
     */
    public static final String id = "download";
    public static final String name = "download";
    /**
     * Only one of channelBuilder and builder is assigned, depending on the SDK level.
     */
    private Notification.Builder channelBuilder;
    private NotificationCompat.Builder builder;

    public NotificationUtils(Context base) {
        super(base);
    }

    /**
     * Calls the O-only NotificationChannel API, so it is only reached from O+ branches.
     * Registering the same id again keeps the existing channel's user settings, which lets each
     * post call it.
     */
    public void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Starts the progress bar at 1 of 100 and sets only-alert-once, so later reposts under the
     * same id update silently. The sound argument is a defaults flag set; the large icon is
     * decoded from its resource id on every call.
     */
    public void builder(String title, int smallIcon, int largeIcon, int sound) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder = new Notification.Builder(getApplicationContext(), id)
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setProgress(100, 1, false)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon))
                    .setOnlyAlertOnce(true)
                    .setDefaults(sound)//设置通知默认行为
                    .setSound(null);
        } else {
            builder = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setProgress(100, 1, false)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon))
                    .setOnlyAlertOnce(true)
                    .setDefaults(sound)//设置通知默认行为
                    .setSound(null);
        }
    }

    public void setContentTitle(String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setContentTitle(title);
        } else {
            builder.setContentTitle(title);
        }
    }

    public void setContentText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setContentText(text);
        } else {
            builder.setContentText(text);
        }
    }

    /**
     * Progress is out of a fixed maximum of 100, so a value of 45 fills 45% of the bar. It only
     * takes effect on the next notify.
     */
    public void setProgress(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setProgress(100, progress, false);
        } else {
            builder.setProgress(100, progress, false);
        }
    }

    /**
     * Removes the notification posted under this id by notify or notifyContentIntent.
     */
    public void cancelManager(int id) {
        getManager().cancel(id);
    }

    /**
     * Final post: it attaches the tap intent, makes the notification dismiss itself when tapped,
     * reapplies the defaults flags and posts under ID. It replaces any earlier progress
     * notification with the same ID.
     */
    public void notifyContentIntent(PendingIntent pendingIntent, int sound, int ID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setContentIntent(pendingIntent).setAutoCancel(true).setDefaults(sound);
            createNotificationChannel();
            Notification notification = channelBuilder.build();
            notification.contentIntent = pendingIntent;
            NotificationManager notificationManager = getManager();
            notificationManager.notify(ID, notification);
            // Reports each posted notification to VdsAgent.
            VdsAgent.onNotify(notificationManager, ID, notification);
        } else {
            builder.setContentIntent(pendingIntent).setAutoCancel(true).setDefaults(sound);
            Notification notification = builder.build();
            notification.contentIntent = pendingIntent;
            NotificationManager notificationManager = getManager();
            notificationManager.notify(ID, notification);
            VdsAgent.onNotify(notificationManager, ID, notification);
        }
    }

    /**
     * Posts the current builder state under ID. Calling it again with the same ID updates that
     * notification in place.
     */
    public void notify(int ID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            NotificationManager notificationManager = getManager();
            Notification notification = channelBuilder.build();
            notificationManager.notify(ID, notification);
            VdsAgent.onNotify(notificationManager, ID, notification);
        } else {
            NotificationManager notificationManager = getManager();
            Notification notification = builder.build();
            notificationManager.notify(ID, notification);
            VdsAgent.onNotify(notificationManager, ID, notification);
        }
    }
}
