/*
 * Fills fifteen injected fields of a HomeFragment2 from ApplicationComponent. Most fields come
 * from a provider's get(); authRepository comes from the static provideSessionRepository.
 * ScreenInjectorFactory keeps the component, and its create rejects a null fragment before inject
 * runs through the returned injector.
 */
package app.di;

import app.home.HomeFragment2;

/**
 * The injector factory of HomeFragment2: sets the screen's injected fields from the graph.
 */
public final class HomeFragmentInjectorFactory extends ScreenInjectorFactory<HomeFragment2> {

    public HomeFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(HomeFragment2 instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        // appPreferences and sharedPreferences both read provideSharedPreferencesProvider, each
        // through its own get() call. statusManager and networkStatus below work the same way with
        // provideCacheManagerProvider.
        instance.appPreferences = component.provideSharedPreferencesProvider.get();
        instance.sharedPreferences = component.provideSharedPreferencesProvider.get();
        // This line reads provideEditorProvider, not editorProvider, which the first-launch
        // screen's injector uses.
        instance.sharedPreferencesEditor = component.provideEditorProvider.get();
        instance.authRepository = ApplicationComponent.provideSessionRepository(component);
        instance.appSession = component.provideSessionManagerProvider.get();
        instance.adManager = component.authRepositoryProvider.get();
        instance.statusManager = component.provideCacheManagerProvider.get();
        instance.networkStatus = component.provideCacheManagerProvider.get();
        instance.repository = component.repositoryProvider.get();
        instance.userRepository = component.providesApiProvider.get();
        instance.tokenStore = component.movieDetailRepositoryProvider.get();
        instance.imageLoader = component.provideViewModelProvider.get();
        instance.preferenceHelper = component.provideEventsApiProvider.get();
        instance.licenseState = component.licenseStateProvider.get();
    }
}
