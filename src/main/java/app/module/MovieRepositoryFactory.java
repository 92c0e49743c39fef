/*
 * Supplies a MovieRepository over the app's Room database.
 */
package app.module;

import javax.inject.Provider;

import app.repository.MovieRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Provides the MovieRepository of the app database.
 */
public final class MovieRepositoryFactory implements Factory<MovieRepository> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public MovieRepositoryFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MovieRepository get() {
        // The database provider is called on each get(), and each call creates a new repository;
        // repositories share one database only when the database binding is scoped.
        return new MovieRepository(databaseProvider.get());
    }
}
