/*
 * Builds a new PlayerRepository around the EasyPlexDatabase taken from the injected provider on
 * every get() call.
 */
package app.module;

import javax.inject.Provider;

import app.repository.PlayerRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Provides the PlayerRepository of the app database.
 */
public final class PlayerRepositoryFactory implements Factory<PlayerRepository> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;
    public final int kind;

    public PlayerRepositoryFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider, int kind) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.kind = kind;
    }

    @Override
    public PlayerRepository get() {
        // The database is requested per call, so whether repositories share one database depends
        // on how the provider is scoped.
        return new PlayerRepository(databaseProvider.get());
    }
}
