package app.di;

import ui.favorites.MoviesFavoritesFragment;

/**
 * The injector factory of MoviesFavoritesFragment: sets the fields of FavoritesFragment, which it extends.
 */
public final class MoviesFavoritesFragmentInjectorFactory extends ScreenInjectorFactory<MoviesFavoritesFragment> {

    public MoviesFavoritesFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(MoviesFavoritesFragment instance) {
        FavoritesFragmentInjectorFactory.injectFavorites(component, instance);
    }
}
