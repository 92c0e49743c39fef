package app.di;

import com.welririo.ateia.ui.users.UserProfiles;

/**
 * The injector factory of UserProfiles: sets the screen's injected fields from the graph.
 */
public final class UserProfilesInjectorFactory extends ScreenInjectorFactory<UserProfiles> {

    public UserProfilesInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(UserProfiles instance) {
        instance.userService = ApplicationComponent.provideSessionRepository(component);
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
        instance.profilesViewModel = component.provideEventsApiProvider.get();
        instance.profilesAdapter = component.userProfilesProvider.get();
        instance.session = component.provideCacheManagerProvider.get();
        instance.accountStore = component.authRepositoryProvider.get();
        instance.dataSource = component.provideSessionManagerProvider.get();
        // The chosen profile and main_account are written through it (not an injected field).
        instance.prefsEditor = component.provideEditorProvider.get();
    }
}
