package app.di;

import com.welririo.ateia.ui.devices.UserDevicesManagement;

/**
 * The injector factory of UserDevicesManagement. UserDevicesManagement declares no injected fields
 * yet, so its injector sets nothing; its fields are set here once the screen has them.
 */
public final class UserDevicesManagementInjectorFactory extends ScreenInjectorFactory<UserDevicesManagement> {

    public UserDevicesManagementInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(UserDevicesManagement instance) {
        instance.authRepository = ApplicationComponent.provideSessionRepository(component);
        instance.settingsManager = component.provideSessionManagerProvider.get();
        instance.preferences = component.provideSharedPreferencesProvider.get();
    }
}
