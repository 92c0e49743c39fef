package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.welririo.ateia.data.local.entity.Media;

import app.api.ApiService;
import session.AppSession;

/**
 * Creates a {@link MediaPageSource} over the list the subclass requests. The API code of the paths
 * is read from the session on every request.
 */
public abstract class MediaPageSourceFactory extends DataSource.Factory<Integer, Media>
        implements MediaPageSource.PageRequest {
    public final ApiService repository;
    public final AppSession session;

    protected MediaPageSourceFactory(ApiService repository, AppSession session) {
        this.repository = repository;
        this.session = session;
    }

    protected final String code() {
        return session.getUser().token;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(this);
    }
}
