/*
 * Lets Dagger create an AnimeViewModel, fetching a fresh value from each provider on every get()
 * call and passing them to the constructor.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AnimeRepository;
import repository.ApiClient;

import session.AppSession;

public final class AnimeViewModel_Factory implements Factory {
    public final Provider<AnimeRepository> animeRepositoryProvider;
    public final Provider<ApiClient> mediaRepositoryProvider;
    public final Provider<AppSession> sessionProvider;

    /**
     * The anime repository provider comes last here, although get() passes its value first to the
     * AnimeViewModel constructor; callers must keep this parameter order.
     */
    public AnimeViewModel_Factory(Provider mediaRepositoryProvider,
                                  Provider sessionProvider,
                                  dagger.internal.Provider animeRepositoryProvider) {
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
