package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the notification channel of running downloads (API 26 and above).
 */
public final class ChannelFactory {

    /** Id of the running-downloads channel. */
    public static final String CHANNEL_ID = "com.welririo.ateia.DOWNLOAD_RUNNING_NOTIFY_CHAN";

    private ChannelFactory() {
    }

    /**
     * Returns the running channel named name, at low importance since its progress notifications
     * update often.
     */
    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
