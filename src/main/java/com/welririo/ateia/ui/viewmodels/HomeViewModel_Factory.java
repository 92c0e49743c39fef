package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;

import repository.ApiClient;

import settings.AppSession;

/**
 * Each get() returns a new HomeViewModel built from the repository and session providers. Both are
 * read before the model is created.
 */
public final class HomeViewModel_Factory implements d_2 {
    public final a_2<ApiClient> repositoryProvider;
    public final a_2<AppSession> sessionProvider;
    public final a_2<Boolean> enabledProvider;

    public HomeViewModel_Factory(a_2<ApiClient> repositoryProvider,
                                 a_2<AppSession> sessionProvider,
                                 a_2<Boolean> enabledProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        AppSession session = this.sessionProvider.get();
        HomeViewModel model = new HomeViewModel(repository, session);
        this.enabledProvider.get();
        return model;
    }
}
