package app.module;

import app.splash.listeners.CacheManager;
import dagger.internal.Factory;

/**
 * Provides the cache binding.
 */
public final class CacheManagerFactory implements Factory<CacheManager> {
    public final AppModule module;

    public CacheManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CacheManager get() {
        return new CacheManager();
    }
}
