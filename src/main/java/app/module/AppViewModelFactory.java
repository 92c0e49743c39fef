/*
 * Dagger factory for AppViewModel; the constructor keeps the module, an application provider and a
 * kind for the generated graph.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.listeners.AppViewModel;
import dagger.internal.Factory;

/**
 * Provides the observable state of the list items.
 */
public final class AppViewModelFactory implements Factory<AppViewModel> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final int kind;

    public AppViewModelFactory(AppModule module, Provider<Application> applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public AppViewModel get() {
        // A new AppViewModel is built per call with no arguments, so two injections get separate
        // instances unless the graph scopes the binding.
        return new AppViewModel();
    }
}
