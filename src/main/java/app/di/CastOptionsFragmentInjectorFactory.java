package app.di;

import app.cast.controller.CastOptionsFragment;

/**
 * The injector factory of CastOptionsFragment. CastOptionsFragment declares no injected fields yet,
 * so its injector sets nothing; its fields are set here once the screen has them.
 */
public final class CastOptionsFragmentInjectorFactory extends ScreenInjectorFactory<CastOptionsFragment> {

    public CastOptionsFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(CastOptionsFragment instance) {
    }
}
