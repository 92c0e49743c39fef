package app.di;

import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

/**
 * The injector factory of EpisodeDetailsActivity: sets the screen's injected fields from the graph.
 */
public final class EpisodeDetailsActivityInjectorFactory extends ScreenInjectorFactory<EpisodeDetailsActivity> {

    /** The graph passes kind 0, the only kind of this screen. */
    public EpisodeDetailsActivityInjectorFactory(ApplicationComponent component, int kind) {
        super(component);
    }

    @Override
    public void inject(EpisodeDetailsActivity instance) {
        instance.settingsManager = component.provideSessionManagerProvider.get();
        instance.authManager = component.provideCacheManagerProvider.get();
        instance.tokenManager = component.authRepositoryProvider.get();
        instance.repository = component.movieDetailRepositoryProvider.get();
        instance.preferences = component.provideSharedPreferencesProvider.get();
    }
}
