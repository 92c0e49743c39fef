package app.di;

import app.ui.browse.GenresDecorFragment;

/**
 * The injector factory of GenresDecorFragment: sets the screen's injected fields from the graph.
 */
public final class GenresDecorFragmentInjectorFactory extends ScreenInjectorFactory<GenresDecorFragment> {

    public GenresDecorFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(GenresDecorFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
