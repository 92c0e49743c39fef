/*
 * Serves two bindings by kind. Kind 1 wraps the provided database in a GenresRepository. Any other
 * kind returns a new WatchlistHolder.
 */
package app.module;

import javax.inject.Provider;

import app.repository.GenresRepository;
import app.watchlist.WatchlistHolder;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Kind 1 provides the GenresRepository of the database; kind 0 the watchlist binding.
 */
public final class GenresRepositoryOrWatchlistFactory implements Factory {
    public final AppModule module;
    public final Provider<?> provider;
    public final int kind;

    public GenresRepositoryOrWatchlistFactory(AppModule module, Provider<?> provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The untyped provider must yield an EasyPlexDatabase for kind 1, or the cast throws
            // ClassCastException.
            return new GenresRepository((EasyPlexDatabase) provider.get());
        }
        // The provider is not called on this path.
        return new WatchlistHolder();
    }
}
