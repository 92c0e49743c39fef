package app.di;

import com.welririo.ateia.ui.streaming.StreamingetailsActivity;

/**
 * The injector factory of StreamingetailsActivity: sets the screen's injected fields from the graph.
 */
public final class StreamingDetailsActivityInjectorFactory extends ScreenInjectorFactory<StreamingetailsActivity> {

    /** The graph passes kind 0, the only kind of this screen. */
    public StreamingDetailsActivityInjectorFactory(ApplicationComponent component, int kind) {
        super(component);
    }

    @Override
    public void inject(StreamingetailsActivity instance) {
        instance.settingsManager = component.provideSessionManagerProvider.get();
        instance.authManager = component.provideCacheManagerProvider.get();
        instance.subscriptionManager = component.provideCacheManagerProvider.get();
        instance.authRepository = ApplicationComponent.provideSessionRepository(component);
        instance.mediaRepository = component.movieDetailRepositoryProvider.get();
        instance.sharedPreferences = component.provideSharedPreferencesProvider.get();
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
