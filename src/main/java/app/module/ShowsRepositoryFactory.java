/*
 * Builds a new ShowsRepository around the EasyPlexDatabase the injected provider returns, fetching
 * the database on every get() call so its sharing follows the provider's scope.
 */
package app.module;

import javax.inject.Provider;

import app.repository.ShowsRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Provides the ShowsRepository of the app database.
 */
public final class ShowsRepositoryFactory implements Factory<ShowsRepository> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public ShowsRepositoryFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ShowsRepository get() {
        return new ShowsRepository(databaseProvider.get());
    }
}
