package com.welririo.ateia.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.android.AndroidInjection;
import session.AppSession;

/**
 * Where push notifications arrive: the messaging backend delivers each one as an intent whose extras
 * are the notification's data ("title", "message", "image", "link", "tmdb"). When the settings have
 * notifications on, it is passed to the home screen as a local NOTIFICATION_RECEIVED broadcast; with
 * them off it is dropped.
 */
public class NotificationManager extends Service {
    public static final String ACTION_NOTIFICATION_RECEIVED = "com.welririo.ateia" + ".NOTIFICATION_RECEIVED";

    public AppSession appSession;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null
                && appSession.getSettings().getNotificationsEnabled() == 1) {
            Intent received = new Intent(ACTION_NOTIFICATION_RECEIVED);
            received.putExtras(intent.getExtras());
            LocalBroadcastManager.getInstance(this).sendBroadcast(received);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
