package app.di;

import app.ui.browse.GenresFragment;

/**
 * The injector factory of GenresFragment: SettingsDetailsMembersInjector sets the screen's
 * injected fields from the graph.
 */
public final class GenresFragmentInjectorFactory extends ScreenInjectorFactory<GenresFragment> {

    public GenresFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(GenresFragment instance) {
        new SettingsDetailsMembersInjector(component).inject(instance);
    }
}
