package app.di;

import com.welririo.ateia.ui.register.RegistrationSucess;

/**
 * The injector factory of RegistrationSucess: sets the screen's injected fields from the graph. The
 * screen has no injected fields; injecting it only checks that it is known to the graph.
 */
public final class RegistrationSucessInjectorFactory extends ScreenInjectorFactory<RegistrationSucess> {

    public RegistrationSucessInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(RegistrationSucess instance) {
        instance.session = component.provideSessionManagerProvider.get();
    }
}
