package app.home;

import repository.ApiClient;

import java.util.concurrent.Callable;

/**
 * Parses the episode id a local notification carries and returns it for the notification
 * service; the app keeps no episodes on the device to look it up in.
 */
public final class IdLookupCallable implements Callable {

    public final LocalNotificationReceiver holder;
    public final String episodeId;

    public IdLookupCallable(LocalNotificationReceiver holder, String episodeId) {
        this.holder = holder;
        this.episodeId = episodeId;
    }

    @Override
    public final Object call() {
        ApiClient userRepository = this.holder.fragment.userRepository;

        // A non-numeric or out-of-int-range id, such as "12a", throws NumberFormatException out of
        // call().
        int episodeIdd = Integer.parseInt(this.episodeId);
        // The app keeps no episodes on the device, so the parsed id itself is handed on.
        Object episode = episodeIdd;

        return episode;
    }
}
