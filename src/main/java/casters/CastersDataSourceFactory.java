package casters;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.welririo.ateia.data.local.entity.Media;

import app.api.NetworkClients;
import app.media.paging.MediaPageSource;
import session.AppSession;

/** The titles a cast member appears in (the query is the member's id), page by page: GET filmographie/detail/{id}. */
public final class CastersDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final AppSession session;

    public CastersDataSourceFactory(String query, AppSession session) {
        this.query = query;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(page -> NetworkClients.getApi().getFilmography(query, session.getSettings().token, page));
    }
}
