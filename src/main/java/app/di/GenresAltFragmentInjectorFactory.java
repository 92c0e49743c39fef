package app.di;

import app.ui.browse.GenresAltFragment;

/**
 * The injector factory of GenresAltFragment: NotificationManagerMembersInjector sets the screen's
 * injected fields from the graph.
 */
public final class GenresAltFragmentInjectorFactory extends ScreenInjectorFactory<GenresAltFragment> {

    public GenresAltFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(GenresAltFragment instance) {
        new NotificationManagerMembersInjector(component).inject(instance);
    }
}
