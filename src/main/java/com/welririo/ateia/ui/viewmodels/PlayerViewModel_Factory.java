package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;
import op.h_2;

import repository.AnimeRepository;
import repository.ApiClient;

/**
 * Builds a new PlayerViewModel per get(). The first provider supplies the ApiClient; the second
 * supplies the AnimeRepository passed as session.
 */
public final class PlayerViewModel_Factory implements d_2 {
    public final a_2<ApiClient> repositoryProvider;
    public final a_2<AnimeRepository> sessionProvider;

    public PlayerViewModel_Factory(a_2 repositoryProvider,
                                   h_2 sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ApiClient repository = this.repositoryProvider.get();
        AnimeRepository session = this.sessionProvider.get();
        return new PlayerViewModel(repository, session);
    }


}
