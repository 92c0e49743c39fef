package com.welririo.ateia.ui.viewmodels;

import app.api.ApiService;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

import settings.AppSession;

/**
 * Each get() reads all three providers and builds a new GenresViewModel.
 */
public final class GenresViewModel_Factory implements d_2 {

    public final a_2<ApiClient> repositoryProvider;

    public final a_2<ApiService> genresProvider;

    public final a_2<AppSession> sessionProvider;

    public GenresViewModel_Factory(a_2<ApiClient> repositoryProvider,
                                   a_2<ApiService> genresProvider,
                                   a_2<AppSession> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.genresProvider = genresProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The reads go in the order repository, service, session, which is also the order the
        // GenresViewModel constructor takes them.
        ApiClient repository = this.repositoryProvider.get();
        ApiService genres = this.genresProvider.get();
        AppSession session = this.sessionProvider.get();
        return new GenresViewModel(repository, genres, session);
    }
}
