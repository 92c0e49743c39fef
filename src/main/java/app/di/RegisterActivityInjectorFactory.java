package app.di;

import com.welririo.ateia.ui.register.RegisterActivity;

/**
 * The injector factory of RegisterActivity: sets the screen's injected fields from the graph. The
 * screen has no injected fields; injecting it only checks that it is known to the graph.
 */
public final class RegisterActivityInjectorFactory extends ScreenInjectorFactory<RegisterActivity> {

    public RegisterActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(RegisterActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.dataSource = ApplicationComponent.provideSessionRepository(component);
        instance.session = component.provideSessionManagerProvider.get();
        instance.viewModel = component.authRepositoryProvider.get();
    }
}
