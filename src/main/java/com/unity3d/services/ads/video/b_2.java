package com.unity3d.services.ads.video;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the downloads' default notification channel (API 26 and above).
 */
public final class b_2 {

    /** Id of the default channel. */
    public static final String CHANNEL_ID = "com.welririo.ateia.DEFAULT_NOTIFY_CHAN";

    private b_2() {
    }

    /**
     * Returns the default channel named name, at default importance.
     */
    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
