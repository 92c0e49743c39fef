/*
 * Builds a LanguageAdapter from the ApiClient and ObservableState bindings of the graph.
 */
package app.module;

import javax.inject.Provider;

import app.listeners.ObservableState;
import dagger.internal.Factory;
import languages.LanguageAdapter;
import repository.ApiClient;

/**
 * Provides the languages adapter of the browse-by-language screen.
 */
public final class LanguageAdapterFactory implements Factory<LanguageAdapter> {
    public final AppModule module;
    public final Provider<ApiClient> repositoryProvider;
    public final Provider<ObservableState> stateProvider;

    public LanguageAdapterFactory(AppModule module, Provider<ApiClient> repositoryProvider, Provider<ObservableState> stateProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public LanguageAdapter get() {
        // Both providers are read on each call, repository first. If the ObservableState binding
        // builds a new object per call, each adapter gets its own state.
        return new LanguageAdapter(repositoryProvider.get(), stateProvider.get());
    }
}
