package app.di;

import app.ui.browse.LanguagesFragment;

/**
 * The injector factory of LanguagesFragment: sets the screen's injected fields from the graph.
 */
public final class LanguagesFragmentInjectorFactory extends ScreenInjectorFactory<LanguagesFragment> {

    public LanguagesFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(LanguagesFragment instance) {
        instance.adapter = component.provideAdManagerProvider.get();
        instance.viewModel = component.movieDetailRepositoryProvider.get();
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
