/*
 * Fills four injected fields of an EditProfileActivity, mostly from ApplicationComponent's
 * provider fields. The calls run through the injector that ScreenInjectorFactory.create returns.
 */
package app.di;

import com.welririo.ateia.ui.profile.EditProfileActivity;

/**
 * The injector factory of EditProfileActivity: sets the screen's injected fields from the graph.
 */
public final class EditProfileActivityInjectorFactory extends ScreenInjectorFactory<EditProfileActivity> {

    public EditProfileActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(EditProfileActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.settingsStore = component.provideSessionManagerProvider.get();
        // This value comes from ApplicationComponent's static provideSessionRepository, called
        // with this component, and not from a provider field.
        instance.profileRepository = ApplicationComponent.provideSessionRepository(component);
        instance.sessionStore = component.provideCacheManagerProvider.get();
    }
}
