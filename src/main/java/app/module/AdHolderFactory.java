/*
 * Dagger factory for the ads binding: each get() call builds a fresh AdHolder with no arguments
 * and keeps no state of its own.
 */
package app.module;

import app.ads.AdHolder;
import dagger.internal.Factory;

/**
 * Provides the ads binding.
 */
public final class AdHolderFactory implements Factory<AdHolder> {
    public final AppModule module;

    public AdHolderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AdHolder get() {
        return new AdHolder();
    }
}
