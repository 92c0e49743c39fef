package app.di;

import app.ui.browse.GenresPlainFragment;

/**
 * The injector factory of GenresPlainFragment: sets the screen's injected fields from the graph.
 */
public final class GenresPlainFragmentInjectorFactory extends ScreenInjectorFactory<GenresPlainFragment> {

    public GenresPlainFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(GenresPlainFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
