/*
 * Lets Dagger create a MovieDetailViewModel, asking an ApiClient provider and an AppSession
 * provider for values on every get() call.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;
import repository.AuthRepository;

import session.AppSession;

public final class MovieDetailViewModel_Factory implements Factory {

    public final Provider<ApiClient> repositoryProvider;

    public final Provider<AppSession> sessionProvider;

    public final Provider<AuthRepository> authRepositoryProvider;

    public MovieDetailViewModel_Factory(Provider<ApiClient> repositoryProvider,
                                        Provider<AppSession> sessionProvider,
                                        Provider<AuthRepository> authRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        AppSession session = this.sessionProvider.get();
        AuthRepository authRepository = this.authRepositoryProvider.get();
        // The view model derives api from the repository, and both settingsManager and authManager
        // from the session passed here.
        return new MovieDetailViewModel(repository, session);
    }
}
