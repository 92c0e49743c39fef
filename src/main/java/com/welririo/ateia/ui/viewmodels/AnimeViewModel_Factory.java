package com.welririo.ateia.ui.viewmodels;

import lr.a_2;

import op.d_2;
import op.h_2;

import repository.AnimeRepository;
import repository.ApiClient;

import settings.AppSession;

/**
 * Builds a new AnimeViewModel on every get(); nothing is cached between calls.
 */
public final class AnimeViewModel_Factory implements d_2 {
    public final a_2<AnimeRepository> animeRepositoryProvider;
    public final a_2<ApiClient> mediaRepositoryProvider;
    public final a_2<AppSession> sessionProvider;

    /**
     * The parameter order (media, session, anime) differs from the ViewModel constructor's (anime,
     * media, session); get() reorders them.
     */
    public AnimeViewModel_Factory(a_2 mediaRepositoryProvider,
                                  a_2 sessionProvider,
                                  h_2 animeRepositoryProvider) {
        this.animeRepositoryProvider = animeRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        AnimeRepository animeRepository = this.animeRepositoryProvider.get();
        ApiClient mediaRepository = this.mediaRepositoryProvider.get();
        AppSession session = this.sessionProvider.get();
        return new AnimeViewModel(animeRepository, mediaRepository, session);
    }
}
