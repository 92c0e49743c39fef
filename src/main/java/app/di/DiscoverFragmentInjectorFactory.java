/*
 * Fills five injected fields of a DiscoverFragment from ApplicationComponent's providers.
 * ScreenInjectorFactory keeps the component, and its create rejects a null fragment and returns an
 * injector that runs inject here.
 */
package app.di;

import com.welririo.ateia.ui.search.DiscoverFragment;

/**
 * The injector factory of DiscoverFragment: sets the screen's injected fields from the graph.
 */
public final class DiscoverFragmentInjectorFactory extends ScreenInjectorFactory<DiscoverFragment> {

    public DiscoverFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    /**
     * Each field makes its own get() call, in the order written. A field later added to
     * DiscoverFragment stays unset until a line is added here.
     */
    @Override
    public void inject(DiscoverFragment instance) {
        instance.emptyStateHelper = component.playerSourceFactoryProvider.get();
        instance.settingsManager = component.provideSessionManagerProvider.get();
        instance.mediaRepository = component.movieDetailRepositoryProvider.get();
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.imageLoader = component.provideWatchHistoryProvider.get();
    }
}
