package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.repository.NetworksRepository;
import com.welririo.ateia.data.local.EasyPlexDatabase;
import dagger.internal.Factory;

/**
 * Kind 0 provides the API code of the stored settings from the application; kind 1 the
 * NetworksRepository of the database.
 */
public final class ApiKeyOrNetworksRepositoryFactory implements Factory {
    public final AppModule module;
    public final Provider<?> provider;
    public final int kind;

    public ApiKeyOrNetworksRepositoryFactory(AppModule module, Provider<?> provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return module.provideApiKey((Application) provider.get());
        }
        return new NetworksRepository((EasyPlexDatabase) provider.get());
    }
}
