package app.di;

import com.welririo.ateia.ui.login.PasswordForget;

/**
 * The injector factory of PasswordForget: sets the screen's injected fields from the graph.
 */
public final class PasswordForgetInjectorFactory extends ScreenInjectorFactory<PasswordForget> {

    public PasswordForgetInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(PasswordForget instance) {
        instance.androidInjector = component.dispatchingInjector();
        instance.session = component.authRepositoryProvider.get();
        instance.repository = component.provideSessionManagerProvider.get();
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
