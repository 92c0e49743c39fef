package com.google.firebase.concurrent;

import android.app.NotificationChannel;

/**
 * Finishes the set-up of the download service's foreground channel.
 */
public final class n_2 {

    private n_2() {
    }

    /**
     * The service notification is always present while downloads run, so the channel shows no
     * badge on the launcher icon.
     */
    public static void a(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
