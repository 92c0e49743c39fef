package app.di;

import ui.favorites.FavoritesAltFragment;

/**
 * The injector factory of FavoritesAltFragment: sets the fields of FavoritesFragment, which it extends.
 */
public final class FavoritesAltFragmentInjectorFactory extends ScreenInjectorFactory<FavoritesAltFragment> {

    public FavoritesAltFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(FavoritesAltFragment instance) {
        FavoritesFragmentInjectorFactory.injectFavorites(component, instance);
    }
}
