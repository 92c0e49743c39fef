package app.di;

import app.ui.browse.BrowseFragment;

/**
 * The injector factory of BrowseFragment: sets the screen's injected fields from the graph.
 */
public final class BrowseFragmentInjectorFactory extends ScreenInjectorFactory<BrowseFragment> {

    public BrowseFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(BrowseFragment instance) {
        instance.settings = component.provideSessionManagerProvider.get();
    }
}
