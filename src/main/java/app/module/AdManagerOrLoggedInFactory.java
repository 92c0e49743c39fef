/*
 * One factory serves two bindings, chosen by kind. Kind 1 yields a new AdManager over the shared
 * "Preferences" file. Any other value yields a Boolean that is true only when the stored account
 * has an id.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Kind 1 provides the signed-in account's token holder (AdManager); kind 0 whether an account is
 * signed in.
 */
public final class AdManagerOrLoggedInFactory implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final int kind;

    public AdManagerOrLoggedInFactory(AppModule module, Provider<Application> applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The application is fetched before branching, so both kinds go through AppModule with the
        // same instance.
        Application application = applicationProvider.get();
        return kind == 1 ? module.provideAdManager(application) : module.provideIsLoggedIn(application);
    }
}
