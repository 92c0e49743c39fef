/*
 * Lets Dagger create a GenresViewModel from three providers, fetching an ApiClient, an ApiService
 * and an AppSession on every get() call.
 */
package com.welririo.ateia.ui.viewmodels;

import app.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.ApiClient;

import session.AppSession;

public final class GenresViewModel_Factory implements Factory {

    public final Provider<ApiClient> repositoryProvider;

    public final Provider<ApiService> genresProvider;

    public final Provider<AppSession> sessionProvider;

    public GenresViewModel_Factory(Provider<ApiClient> repositoryProvider,
                                   Provider<ApiService> genresProvider,
                                   Provider<AppSession> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.genresProvider = genresProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        ApiService genres = this.genresProvider.get();
        AppSession session = this.sessionProvider.get();
        // The three values are passed in the constructor's parameter order, so a change to that
        // constructor must be mirrored here.
        return new GenresViewModel(repository, genres, session);
    }
}
