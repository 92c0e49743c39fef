/*
 * Builds a fresh search data source each time the paging library asks for one, passing the fixed
 * query, an empty filter and the session. A new source is needed per call because an invalidated
 * paging `DataSource` is not reused.
 */
package data.paging;

import androidx.annotation.NonNull;

import session.AppSession;

import com.welririo.ateia.data.local.entity.Media;

import androidx.paging.DataSource;

import mediasearch.MediaSearchSource;

public final class MediaPagingSourceFactory extends DataSource.Factory {

    public final String query;
    public final String filter;
    public final AppSession api;

    public MediaPagingSourceFactory(String query, AppSession api) {
        this.api = api;
        this.query = query;
        this.filter = "";
    }

    @NonNull
    @Override
    public final DataSource<Integer, Media> create() {
        return new MediaSearchSource(query, filter, api);
    }
}
