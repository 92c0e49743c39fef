package sources;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.welririo.ateia.data.local.entity.Media;

import app.api.ApiService;
import app.api.NetworkClients;
import app.media.paging.MediaPageSource;
import session.AppSession;

/**
 * Titles of one genre (the query is the genre id), page by page; the type picks the list: "serie"
 * pages series, "anime" animes and anything else movies.
 */
public final class GenreSearchSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final String type;
    public final AppSession session;

    public GenreSearchSourceFactory(String query, String type, AppSession session) {
        this.query = query;
        this.type = type;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(page -> {
            ApiService api = NetworkClients.getApi();
            String code = session.getSettings().token;
            if ("serie".equals(type)) {
                return api.getSeriesGenre(query, code, page);
            }
            return "anime".equals(type) ? api.getAnimeGenre(query, code, page) : api.getMediaGenre(query, code, page);
        });
    }
}
