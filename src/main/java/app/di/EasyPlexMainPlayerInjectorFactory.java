/*
 * Fills ten injected fields of an EasyPlexMainPlayer from ApplicationComponent's providers.
 * ScreenInjectorFactory holds the component, and its create rejects a null activity and returns an
 * injector that calls inject.
 */
package app.di;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

/**
 * The injector factory of EasyPlexMainPlayer: sets the screen's injected fields from the graph.
 */
public final class EasyPlexMainPlayerInjectorFactory extends ScreenInjectorFactory<EasyPlexMainPlayer> {

    public EasyPlexMainPlayerInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(EasyPlexMainPlayer instance) {
        // Five fields read the session-manager provider, two the cache-manager provider and two
        // the auth-repository provider. Each field makes a separate get() call.
        instance.appContext = component.provideSessionManagerProvider.get();
        instance.session = component.provideSessionManagerProvider.get();
        instance.appSession = component.provideSessionManagerProvider.get();
        instance.settingsManager = component.provideSessionManagerProvider.get();
        instance.adManager = component.provideSessionManagerProvider.get();
        instance.userSettings = component.provideCacheManagerProvider.get();
        instance.authManager = component.provideCacheManagerProvider.get();
        instance.config = component.authRepositoryProvider.get();
        instance.skipAdCounter = component.authRepositoryProvider.get();
        instance.mediaRepository = component.movieDetailRepositoryProvider.get();
    }
}
