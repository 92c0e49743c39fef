package app.di;

import app.cast.controller.CastListFragment;

/**
 * The injector factory of CastListFragment. CastListFragment declares no injected fields yet, so
 * its injector sets nothing; its fields are set here once the screen has them.
 */
public final class CastListFragmentInjectorFactory extends ScreenInjectorFactory<CastListFragment> {

    public CastListFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(CastListFragment instance) {
    }
}
