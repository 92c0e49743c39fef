/*
 * Builds, for the paging library, a page source of one genre's media. Each create call returns a
 * new MediaPageSource that asks the API for the requested page of that genre.
 */
package genres;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.welririo.ateia.data.local.entity.Media;

import app.api.NetworkClients;
import app.media.paging.MediaPageSource;
import session.AppSession;

/** Movies of one genre (the query is the genre id), page by page: GET genres/media/show/{id}. */
public final class GenreDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final AppSession session;

    public GenreDataSourceFactory(String query, AppSession session) {
        this.query = query;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // The token is read from the session on each page request, not when the factory is made.
        return new MediaPageSource(page -> NetworkClients.getApi().getMediaGenre(query, session.getSettings().token, page));
    }
}
