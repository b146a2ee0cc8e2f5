/*
 * A started service that posts a notification titled with the app name, showing the "inputExtra"
 * text, and moves itself to the foreground with it. It refuses binding and asks not to be
 * restarted after being killed.
 */
package com.norsanor.bassa.keyboard.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.norsanor.bassa.keyboard.R;

/**
 * Keeps a notification up with the text of the "inputExtra" extra while it runs.
 */
public class ForegroundService extends Service {
    private static final String CHANNEL_ID = "ForegroundServiceChannel";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String input = intent.getStringExtra("inputExtra");
        // Notification channels exist from API 26. Creating a channel that already exists with
        // this id changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(input)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .build();
        // Repeated starts reuse id 1, so they replace the same notification.
        startForeground(1, notification);
        // START_NOT_STICKY means the system will not recreate the service after killing its
        // process.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
