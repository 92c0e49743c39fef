package app.di;

import ui.favorites.FavoritesFragment;

/**
 * The injector factory of FavoritesFragment: sets the screen's fields from the graph.
 */
public final class FavoritesFragmentInjectorFactory extends ScreenInjectorFactory<FavoritesFragment> {

    public FavoritesFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(FavoritesFragment instance) {
        injectFavorites(component, instance);
    }

    /** Sets the fields of FavoritesFragment and of the screens built on it. */
    static void injectFavorites(ApplicationComponent component, FavoritesFragment instance) {
        instance.apiClient = component.movieDetailRepositoryProvider.get();
        instance.appSession = component.provideSessionManagerProvider.get();
        instance.adManager = component.authRepositoryProvider.get();
        instance.authRepository = ApplicationComponent.provideSessionRepository(component);
    }
}
