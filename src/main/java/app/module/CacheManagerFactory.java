package app.module;

import app.di2.StatsProvider;

/**
 * Provides the cache binding (app.di2.StatsProvider).
 */
public final class CacheManagerFactory extends StatsProvider {
    public CacheManagerFactory(AppModule module) {
        super(module);
    }
}
