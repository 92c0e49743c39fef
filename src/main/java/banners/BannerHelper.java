package banners;

import com.welririo.ateia.data.model.collections.MediaCollection;

import adapters.PosterAdapter;
import app.listeners2.MediaGridAdapter;
import repository.ApiClient;

/** The home row of the collections, by name; with the backend and the grid a collection opens in. */
public class BannerHelper extends PosterAdapter<MediaCollection> {
    public final ApiClient userRepository;
    public final MediaGridAdapter gridAdapter;

    public BannerHelper(ApiClient userRepository, MediaGridAdapter gridAdapter) {
        this.userRepository = userRepository;
        this.gridAdapter = gridAdapter;
    }

    @Override
    protected String titleOf(MediaCollection item) {
        return item.getName();
    }

    @Override
    protected String imageOf(MediaCollection item) {
        return null;
    }
}
