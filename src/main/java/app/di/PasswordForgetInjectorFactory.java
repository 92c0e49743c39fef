package app.di;

import com.welririo.ateia.ui.login.PasswordForget;

/**
 * The injector factory of PasswordForget: PasswordForgetMembersInjector sets the screen's injected
 * fields from the graph.
 */
public final class PasswordForgetInjectorFactory extends ScreenInjectorFactory<PasswordForget> {

    public PasswordForgetInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(PasswordForget instance) {
        // The same fields PasswordForgetMembersInjector sets; that file is still out of the build.
        instance.androidInjector = component.dispatchingInjector();
        instance.repository = component.appSessionProvider.get();
        instance.session = component.preferencesProvider.get();
        instance.viewModelFactory = component.viewModelProviderFactoryProvider.get();
    }
}
