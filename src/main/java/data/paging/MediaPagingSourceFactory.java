package data.paging;

import androidx.annotation.NonNull;

import api.AppSession;

import com.welririo.ateia.data.local.entity.Media;

import datasource.PageSource;

import mediasearch.MediaSearchSource;

/**
 * Builds a new MediaSearchSource on every create call, all sharing this factory's query and
 * session.
 */
public final class MediaPagingSourceFactory extends PageSource.Factory {

    public final String query;
    public final String filter;
    public final AppSession api;

    public MediaPagingSourceFactory(String query, AppSession api) {
        this.api = api;
        this.query = query;
        // The filter is always empty here; only the query differs between factories.
        this.filter = "";
    }

    @NonNull
    @Override
    public final PageSource<Integer, Media> create() {
        return new MediaSearchSource(query, filter, api);
    }
}
