package app.module;

import app.viewmodel.DetailViewModel;
import com.welririo.ateia.ui.users.UserProfilesAdapter;
import dagger.internal.Factory;

/**
 * Provides the profiles adapter of the profiles screen.
 */
public final class UserProfilesAdapterFactory implements Factory<UserProfilesAdapter> {
    public final AppModule module;

    public UserProfilesAdapterFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public UserProfilesAdapter get() {
        return new UserProfilesAdapter(new DetailViewModel());
    }
}
