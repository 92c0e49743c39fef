package app.module;

import app.viewmodel.DetailViewModel;
import com.welririo.ateia.ui.users.UserProfilesAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the profiles adapter of the profiles screen, with the view model the screen is given:
 * the screen's edit mode is the one its rows read.
 */
public final class UserProfilesAdapterFactory implements Factory<UserProfilesAdapter> {
    public final AppModule module;
    public final Provider<DetailViewModel> viewModelProvider;

    public UserProfilesAdapterFactory(AppModule module, Provider<DetailViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public UserProfilesAdapter get() {
        return new UserProfilesAdapter(viewModelProvider.get());
    }
}
