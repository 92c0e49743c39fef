/*
 * Fills four injected fields of a LoginActivity from ApplicationComponent. inject runs through the
 * injector that ScreenInjectorFactory.create returns for a non-null activity.
 */
package app.di;

import com.welririo.ateia.ui.login.LoginActivity;

/** The injector factory of LoginActivity: sets the fields the screen reads. */
public final class LoginActivityInjectorFactory extends ScreenInjectorFactory<LoginActivity> {

    public LoginActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(LoginActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        // authRepository is built by the static provideSessionRepository with this component, not
        // by a provider field.
        instance.authRepository = ApplicationComponent.provideSessionRepository(component);
        instance.settingsManager = component.provideSessionManagerProvider.get();
        instance.preferences = component.provideSharedPreferencesProvider.get();
    }
}
