package app.home;

import repository.ApiClient;

import java.util.concurrent.Callable;

/**
 * Looks up an episode by id through the holder fragment's repository and returns whatever
 * getEpisode gives.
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
        Object episode = userRepository.episodes.getEpisode(episodeIdd);

        return episode;
    }
}
