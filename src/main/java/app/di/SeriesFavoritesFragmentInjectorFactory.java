package app.di;

import ui.favorites.SeriesFavoritesFragment;

/**
 * The injector factory of SeriesFavoritesFragment: sets the screen's fields from the graph.
 */
public final class SeriesFavoritesFragmentInjectorFactory extends ScreenInjectorFactory<SeriesFavoritesFragment> {

    /** The graph passes kind 0, the only kind of this screen. */
    public SeriesFavoritesFragmentInjectorFactory(ApplicationComponent component, int kind) {
        super(component);
    }

    @Override
    public void inject(SeriesFavoritesFragment instance) {
        instance.apiClient = component.movieDetailRepositoryProvider.get();
        instance.appSession = component.provideSessionManagerProvider.get();
        instance.adManager = component.authRepositoryProvider.get();
        instance.authRepository = ApplicationComponent.provideSessionRepository(component);
    }
}
