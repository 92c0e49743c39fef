/*
 * Each create call returns a new MediaPageSource whose loader asks the shared API client for the
 * requested page of this category.
 */
package streaming;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.welririo.ateia.data.local.entity.Media;

import app.api.NetworkClients;
import app.media.paging.MediaPageSource;
import session.AppSession;

/** Live channels of one category (the query is its id), page by page: GET categories/streaming/show/{id}. */
public final class StreamingGenreSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final AppSession session;

    public StreamingGenreSourceFactory(String query, AppSession session) {
        this.query = query;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // The session token is read on every page load, not once at construction, so later pages
        // use whatever token the session then holds.
        return new MediaPageSource(page -> NetworkClients.getApi().getStreamingCategory(query, session.getSettings().token, page));
    }
}
