package app.di;

import app.cast.controller.CastDialogFragment;

/**
 * The injector factory of CastDialogFragment. CastDialogFragment declares no injected fields yet,
 * so its injector sets nothing; its fields are set here once the screen has them.
 */
public final class CastDialogFragmentInjectorFactory extends ScreenInjectorFactory<CastDialogFragment> {

    public CastDialogFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(CastDialogFragment instance) {
    }
}
