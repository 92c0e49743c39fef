/*
 * Creates a new CacheManager on each get() after a non-null check on module.
 */
package app.di2;

import app.splash.listeners.CacheManager;
import dagger.internal.Factory;

public class StatsProvider implements Factory {
    public final AdsDialogHandler module;

    public StatsProvider(final AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new CacheManager();
    }
}
