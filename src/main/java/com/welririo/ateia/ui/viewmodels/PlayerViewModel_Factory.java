/*
 * Lets Dagger create a PlayerViewModel from an ApiClient provider and an AnimeRepository provider,
 * asking each for a value on every get() call.
 */
package com.welririo.ateia.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.AnimeRepository;
import repository.ApiClient;

public final class PlayerViewModel_Factory implements Factory {
    public final Provider<ApiClient> repositoryProvider;
    public final Provider<AnimeRepository> sessionProvider;

    /**
     * The parameters are raw provider types, so the element type is not checked when the factory
     * is built; a provider of another type surfaces as a ClassCastException in get().
     */
    public PlayerViewModel_Factory(Provider repositoryProvider,
                                   dagger.internal.Provider sessionProvider) {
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
