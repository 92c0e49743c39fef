package casters;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.welririo.ateia.data.model.credits.Cast;

import java.util.Collections;
import java.util.List;

import app.api.NetworkClients;
import session.AppSession;

/**
 * The cast members of the casters list ("allCasters"): the popular casters of the home feed
 * (GET media/mobile/{code}), in one page; the API has no list of its own for them. A failed load
 * leaves the list empty, like the other sources.
 */
public final class CastersDataSourceFactory extends DataSource.Factory<Integer, Cast> {
    public final String query;
    public final AppSession session;

    public CastersDataSourceFactory(String query, AppSession session) {
        this.query = query;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cast> create() {
        return new PageKeyedDataSource<Integer, Cast>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, Cast> callback) {
                List<Cast> casts;
                try {
                    casts = NetworkClients.getApi().getMobileMedia(session.getSettings().token)
                            .blockingFirst().getPopularCasters();
                } catch (RuntimeException e) {
                    casts = null;
                }
                callback.onResult(casts == null ? Collections.emptyList() : casts, null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
            }
        };
    }
}
