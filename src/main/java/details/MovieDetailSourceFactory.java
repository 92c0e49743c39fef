package details;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.welririo.ateia.data.local.entity.Media;

import app.api.ApiService;
import app.media.paging.MediaPageSource;
import session.AppSession;

/** Movies of one genre (the query is the genre id) through the given API, page by page: GET genres/media/show/{id}. */
public final class MovieDetailSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final AppSession session;
    public final ApiService api;

    public MovieDetailSourceFactory(String query, AppSession session, ApiService api) {
        this.query = query;
        this.session = session;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(page -> api.getMediaGenre(query, session.getSettings().token, page));
    }
}
