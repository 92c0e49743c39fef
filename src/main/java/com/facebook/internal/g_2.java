package com.facebook.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the notification channel of downloads waiting to start (API 26 and above).
 */
public final class g_2 {

    /** Id of the pending-downloads channel. */
    public static final String CHANNEL_ID = "com.welririo.ateia.PENDING_NOTIFY_CHAN";

    private g_2() {
    }

    /**
     * Returns the pending channel named name, at low importance.
     */
    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
