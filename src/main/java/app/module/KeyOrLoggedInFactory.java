package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Kind 0 provides the API code of the stored settings; kind 1 whether an account is signed in.
 */
public final class KeyOrLoggedInFactory implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final int kind;

    public KeyOrLoggedInFactory(AppModule module, Provider<Application> applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        return kind == 0 ? module.provideApiKey(application) : module.provideIsLoggedIn(application);
    }
}
