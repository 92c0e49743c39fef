/*
 * Wraps the EasyPlexDatabase from the injected provider in a new SearchRepository on every get()
 * call; the database is fetched at call time, so the repository gets whatever instance the
 * provider's scope yields.
 */
package app.module;

import javax.inject.Provider;

import app.repository.SearchRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Provides the SearchRepository of the app database.
 */
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public SearchRepositoryFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SearchRepository get() {
        return new SearchRepository(databaseProvider.get());
    }
}
