/*
 * Fills six injected fields of a MovieDetailsActivity, each from one of ApplicationComponent's
 * provider fields. ScreenInjectorFactory keeps the component, and its create rejects a null
 * activity.
 */
package app.di;

import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

/**
 * The injector factory of MovieDetailsActivity: sets the screen's injected fields from the graph.
 */
public final class MovieDetailsActivityInjectorFactory extends ScreenInjectorFactory<MovieDetailsActivity> {

    public MovieDetailsActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(MovieDetailsActivity instance) {
        // Each field makes its own get() call on a different provider, in the order written.
        instance.appSettings = component.provideSessionManagerProvider.get();
        instance.streamHelper = component.authRepositoryProvider.get();
        instance.accountManager = component.provideCacheManagerProvider.get();
        instance.adController = component.movieDetailRepositoryProvider.get();
        instance.preferences = component.provideSharedPreferencesProvider.get();
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
