/*
 * Builds an EpisodeAdapter from a fresh AppViewModel and the session of the module's own
 * application.
 */
package app.module;

import app.listeners.AppViewModel;
import app.listeners2.EpisodeAdapter;
import dagger.internal.Factory;

/**
 * Provides an episodes adapter over the stored settings.
 */
public final class EpisodeAdapterFactory implements Factory<EpisodeAdapter> {
    public final AppModule module;

    public EpisodeAdapterFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EpisodeAdapter get() {
        // The application comes from the module field, not from a provider.
        return new EpisodeAdapter(new AppViewModel(), module.provideAppSession(module.application));
    }
}
