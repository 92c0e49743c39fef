package app.di;

import com.welririo.ateia.ui.users.PhoneAuthActivity;

/** The injector factory of PhoneAuthActivity: sets the fields the screen reads. */
public final class PhoneAuthActivityInjectorFactory extends ScreenInjectorFactory<PhoneAuthActivity> {

    public PhoneAuthActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(PhoneAuthActivity instance) {
        instance.authRepository = ApplicationComponent.provideSessionRepository(component);
    }
}
