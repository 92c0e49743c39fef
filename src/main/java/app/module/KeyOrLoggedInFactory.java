package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.di2.FirstRunProvider;

import dagger.internal.Factory;

/**
 * Kind 0 provides the API code of the stored settings; kind 1 the state the stored licence check
 * left (app.di2.FirstRunProvider): what the anime screen reads as ready.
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
        return kind == 0 ? module.provideApiKey(application)
                : new FirstRunProvider(module, applicationProvider).get();
    }
}
