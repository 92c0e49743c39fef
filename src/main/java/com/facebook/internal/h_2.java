package com.facebook.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the notification channel of finished downloads (API 26 and above).
 */
public final class h_2 {

    /** Id of the finished-downloads channel. */
    public static final String CHANNEL_ID = "com.welririo.ateia.FINISH_NOTIFY_CHAN";

    private h_2() {
    }

    /**
     * Returns the finished channel named name, at default importance so the user is told.
     */
    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
