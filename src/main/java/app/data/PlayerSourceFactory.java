/*
 * Produces an AnimeRepository from six providers. The constructor only keeps them, and each get()
 * resolves all six in field order and passes them to a new AnimeRepository.
 */
package app.data;

import javax.inject.Provider;

import app.api.ApiService;
import app.repository.MovieRepository;
import app.repository.SearchRepository;
import dagger.internal.Factory;
import managers.AdManager;
import repository.AnimeRepository;
import session.AppSession;

/**
 * Builds the anime repository the anime and player view models share, from the graph's backend
 * APIs, local repositories, settings and account.
 */
public final class PlayerSourceFactory implements Factory<AnimeRepository> {
    public final Provider<ApiService> apiProvider;
    public final Provider<MovieRepository> movieRepositoryProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;
    /**
     * apiProvider and userServiceProvider are both Provider<ApiService>, so only their order
     * separates them; swapping them compiles and hands each service to the other's parameter.
     */
    public final Provider<ApiService> userServiceProvider;
    public final Provider<AppSession> sessionProvider;
    public final Provider<AdManager> adManagerProvider;

    public PlayerSourceFactory(Provider<ApiService> apiProvider, Provider<MovieRepository> movieRepositoryProvider,
                               Provider<SearchRepository> searchRepositoryProvider,
                               Provider<ApiService> userServiceProvider, Provider<AppSession> sessionProvider,
                               Provider<AdManager> adManagerProvider) {
        this.apiProvider = apiProvider;
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.sessionProvider = sessionProvider;
        this.adManagerProvider = adManagerProvider;
    }

    @Override
    public AnimeRepository get() {
        // Every call builds a fresh AnimeRepository. An exception from any provider stops
        // construction and propagates, and the later providers are never called.
        return new AnimeRepository(apiProvider.get(), movieRepositoryProvider.get(), searchRepositoryProvider.get(),
                userServiceProvider.get(), sessionProvider.get(), adManagerProvider.get());
    }
}
