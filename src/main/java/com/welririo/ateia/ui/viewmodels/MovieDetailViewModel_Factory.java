package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;
import repository.AuthRepository;

import settings.AppSession;

/**
 * Builds a new MovieDetailViewModel per get(). The ViewModel constructor takes only the repository
 * and session.
 */
public final class MovieDetailViewModel_Factory implements d_2 {

    public final a_2<ApiClient> repositoryProvider;

    public final a_2<AppSession> sessionProvider;

    public final a_2<AuthRepository> authRepositoryProvider;

    /**
     * Providers are accepted in the order repository, session, auth repository, and callers must
     * pass them in that order.
     */
    public MovieDetailViewModel_Factory(a_2<ApiClient> repositoryProvider,
                                        a_2<AppSession> sessionProvider,
                                        a_2<AuthRepository> authRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        AppSession session = this.sessionProvider.get();
        AuthRepository authRepository = this.authRepositoryProvider.get();
        return new MovieDetailViewModel(repository, session);
    }
}
