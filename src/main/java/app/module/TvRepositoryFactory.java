/*
 * Builds a new TvRepository around the EasyPlexDatabase the injected provider returns, fetching
 * the database on every get() call so its sharing follows the provider's scope.
 */
package app.module;

import javax.inject.Provider;

import app.repository.TvRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Provides the TvRepository of the app database.
 */
public final class TvRepositoryFactory implements Factory<TvRepository> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public TvRepositoryFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TvRepository get() {
        return new TvRepository(databaseProvider.get());
    }
}
