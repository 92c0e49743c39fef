package app.di;

import app.upcoming.UpcomingFragment;

/**
 * The injector factory of UpcomingFragment: sets the screen's injected fields from the graph.
 */
public final class UpcomingFragmentInjectorFactory extends ScreenInjectorFactory<UpcomingFragment> {

    public UpcomingFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(UpcomingFragment instance) {
        instance.viewModelFactory = component.viewModelProviderFactoryProvider.get();
        instance.appSession = component.appSessionProvider.get();
        instance.preferences = component.provideViewModelProvider.get();
    }
}
