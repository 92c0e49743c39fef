/*
 * Lets Dagger create a HomeViewModel from an ApiClient provider and an AppSession provider, asking
 * each for a value on every get() call.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

import session.AppSession;

public final class HomeViewModel_Factory implements Factory {
    public final Provider<ApiClient> repositoryProvider;
    public final Provider<AppSession> sessionProvider;
    public final Provider<Boolean> enabledProvider;

    public HomeViewModel_Factory(Provider<ApiClient> repositoryProvider,
                                 Provider<AppSession> sessionProvider,
                                 Provider<Boolean> enabledProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in this order on each call, so a provider that creates a new
        // instance per call gives each view model its own repository and session.
        ApiClient repository = this.repositoryProvider.get();
        AppSession session = this.sessionProvider.get();
        HomeViewModel model = new HomeViewModel(repository, session);
        this.enabledProvider.get();
        return model;
    }
}
