package com.appsflyer.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the notification channel of the download service while it runs in the foreground
 * (API 26 and above).
 */
public final class i_2 {

    /** Id of the foreground channel. */
    public static final String CHANNEL_ID = "com.welririo.ateia.FOREGROUND_NOTIFY_CHAN";

    private i_2() {
    }

    /**
     * Returns the foreground channel named name, at low importance so it makes no sound.
     */
    public static NotificationChannel a(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
