/*
 * Builds a new StreamingRepository around the EasyPlexDatabase the injected provider returns; the
 * database is fetched on every get() call, so sharing between repositories follows the provider's
 * scope.
 */
package app.module;

import javax.inject.Provider;

import app.repository.StreamingRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Provides the StreamingRepository of the app database.
 */
public final class StreamingRepositoryFactory implements Factory<StreamingRepository> {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public StreamingRepositoryFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public StreamingRepository get() {
        return new StreamingRepository(databaseProvider.get());
    }
}
