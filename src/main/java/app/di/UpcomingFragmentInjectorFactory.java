package app.di;

import app.upcoming.UpcomingFragment;

/**
 * The injector factory of UpcomingFragment: sets the screen's injected fields from the graph. The
 * fragment has no injected fields.
 */
public final class UpcomingFragmentInjectorFactory extends ScreenInjectorFactory<UpcomingFragment> {

    public UpcomingFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(UpcomingFragment instance) {
    }
}
