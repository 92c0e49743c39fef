package app.di;

import ui.favorites.FavoritesDecorFragment;

/**
 * The injector factory of FavoritesDecorFragment: sets the fields of FavoritesFragment, which it extends.
 */
public final class FavoritesDecorFragmentInjectorFactory extends ScreenInjectorFactory<FavoritesDecorFragment> {

    public FavoritesDecorFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(FavoritesDecorFragment instance) {
        FavoritesFragmentInjectorFactory.injectFavorites(component, instance);
    }
}
