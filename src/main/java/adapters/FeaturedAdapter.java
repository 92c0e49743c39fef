/*
 * Extends PosterAdapter, which creates, binds and handles taps on the cards; this class only picks
 * each episode's text and image, taking one field and using a second only when the first is null.
 */
package adapters;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import app.listeners.AppViewModel;

/** The home row of the latest episodes: each card shows the episode's still and its series. */
public class FeaturedAdapter extends PosterAdapter<LatestEpisodes> {
    public AppSession session;
    public ApiClient userRepository;
    public NetworkStatus networkStatus;
    public AdManager adManager;

    public FeaturedAdapter(AppViewModel imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    protected String titleOf(LatestEpisodes item) {
        // Name comes first and title is used only when name is null, so an empty name still wins.
        return item.getName() != null ? item.getName() : item.getTitle();
    }

    @Override
    protected String imageOf(LatestEpisodes item) {
        return item.getPosterPath() != null ? item.getPosterPath() : item.getImageUrl();
    }
}
