/*
 * Feeds PosterAdapter one media list chosen from twelve row fields. shown() scans them in a fixed
 * order and returns the first that is not null, else the inherited items field. Item count and
 * binding both read that choice, so a row's field must be set before notifying.
 */
package adapters;

import android.content.Context;

import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

import session.AppSession;
import app.listeners.AppViewModel;

/**
 * A home row of media. The screen uses one instance per row and fills the one list field named
 * after that row (pinned, top 10, recommended, ...); the row shows whichever list is set.
 */
public class RowAdapter extends PosterAdapter<Media> {
    public final Context context;
    public final AppSession session;
    public List<Media> pinnedItems;
    public List<Media> top10Items;
    public List<Media> choosedItems;
    public List<Media> recommendedItems;
    public List<Media> trendingItems;
    public List<Media> latestItems;
    public List<Media> popularSeriesItems;
    public List<Media> recentsItems;
    public List<Media> animeItems;
    public List<Media> thisWeekItems;
    public List<Media> popularItems;
    public List<Media> latestMoviesItems;

    public RowAdapter(Context context, AppViewModel imageLoader, AppSession session) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.session = session;
    }

    @Override
    protected List<Media> shown() {
        // The array order is the priority: with pinnedItems and top10Items both set, only pinned
        // shows. An empty but non-null list still wins and gives zero cards.
        List<?>[] rows = {pinnedItems, top10Items, choosedItems, recommendedItems, trendingItems, latestItems,
                popularSeriesItems, recentsItems, animeItems, thisWeekItems, popularItems, latestMoviesItems};
        for (List<?> row : rows) {
            if (row != null) {
                @SuppressWarnings("unchecked") List<Media> media = (List<Media>) row;
                return media;
            }
        }
        // All twelve are null here, so the inherited items list is used; getItemCount gives 0 if
        // it is null too.
        return items;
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
