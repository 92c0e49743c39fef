package banners;

import android.view.View;

import com.welririo.ateia.data.model.collections.MediaCollection;
import com.welririo.ateia.ui.streaming.GenreDialogClickListener;

import adapters.PosterAdapter;
import app.listeners2.MediaGridAdapter;
import mediacollections.MediaCollectionAdapter;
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

    /** A tap shows the collection's titles, as a card of the collections list (MediaCollectionAdapter) does. */
    @Override
    protected View.OnClickListener tapOf(MediaCollection item) {
        return v -> new GenreDialogClickListener(new MediaCollectionAdapter.CollectionViewHolder(
                new MediaCollectionAdapter(activity, userRepository), v), item.getName(), item).onClick(v);
    }
}
