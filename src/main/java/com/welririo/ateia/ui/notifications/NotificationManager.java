package com.welririo.ateia.ui.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import session.AppSession;

/**
 * The app's messaging service, where push notifications arrive: each data message carries the
 * notification ("title", "message", "image", "link", "tmdb"). When the settings have notifications
 * on, it is passed to the home screen as a local NOTIFICATION_RECEIVED broadcast, whose receiver
 * hands it to NotificationHandlerService; with them off, or with no data, it is dropped.
 */
public class NotificationManager extends FirebaseMessagingService {
    public static final String ACTION_NOTIFICATION_RECEIVED = "com.welririo.ateia" + ".NOTIFICATION_RECEIVED";

    @Inject
    public AppSession appSession;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (!data.isEmpty() && appSession.getSettings().getNotificationsEnabled() == 1) {
            Intent received = new Intent(ACTION_NOTIFICATION_RECEIVED);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                received.putExtra(entry.getKey(), entry.getValue());
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(received);
        }
    }
}
