package app.listeners2;

import com.welririo.ateia.data.local.entity.Media;

import adapters.PosterAdapter;
import app.listeners.AppViewModel;
import session.AppSession;

/** A home row the feed makes at run time (one per content row): the row's media, by poster. */
public class MediaRowAdapter extends PosterAdapter<Media> {
    public final AppSession session;

    public MediaRowAdapter(AppViewModel imageLoader, AppSession session) {
        this.imageLoader = imageLoader;
        this.session = session;
    }

    @Override
    protected String titleOf(Media item) {
        return mediaTitle(item);
    }

    @Override
    protected String imageOf(Media item) {
        return item.getPosterPath();
    }
}
