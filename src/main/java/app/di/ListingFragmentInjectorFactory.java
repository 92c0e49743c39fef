package app.di;

import app.listing.ListingFragment;

/**
 * The injector factory of ListingFragment: sets the screen's injected fields from the graph.
 */
public final class ListingFragmentInjectorFactory extends ScreenInjectorFactory<ListingFragment> {

    /** The graph passes kind 0, the only kind of this screen. */
    public ListingFragmentInjectorFactory(ApplicationComponent component, int kind) {
        super(component);
    }

    @Override
    public void inject(ListingFragment instance) {
        instance.settingsManager = component.provideSessionManagerProvider.get();
        instance.apiClient = component.movieDetailRepositoryProvider.get();
    }
}
