/*
 * Assembles a media repository (ApiClient) by pulling one value from each of twenty-seven
 * providers and passing them, in a fixed order, to the ApiClient constructor. The constructor only
 * stores the providers, so nothing is resolved until get() runs. Every get() call resolves all of
 * them again and returns a new ApiClient. The field order, the constructor's parameter order and
 * the argument order in get() must stay identical, because many providers share a type and a swap
 * would still compile.
 */
package app.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.api.ApiService;
import app.media.SettingsRepository;
import app.repository.CastRepository;
import app.repository.GenresRepository;
import app.repository.MovieRepository;
import app.repository.NetworksRepository;
import app.repository.PlayerRepository;
import app.repository.SearchRepository;
import app.repository.ShowsRepository;
import app.repository.StreamingRepository;
import app.repository.TvRepository;
import dagger.internal.Factory;
import managers.AdManager;
import repository.ApiClient;
import session.AppSession;

/**
 * Builds the media repository (ApiClient) from the graph's repositories, backend APIs, settings and
 * preferences, in the order ApplicationComponent passes them. The graph scopes it, so the screens
 * share one.
 */
public final class ApiClientFactory implements Factory<ApiClient> {
    /**
     * Eight of these providers share the type Provider<ApiService> (api, apiService, userService,
     * authTokenService, themoviedbApi, languageApi, authApi, analyticsApi), so only their position
     * tells them apart when they are passed on.
     */
    public final Provider<MovieRepository> movieRepositoryProvider;
    public final Provider<TvRepository> tvRepositoryProvider;
    public final Provider<ApiService> apiProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ShowsRepository> showsRepositoryProvider;
    public final Provider<GenresRepository> genresRepositoryProvider;
    public final Provider<NetworksRepository> networksRepositoryProvider;
    public final Provider<CastRepository> castRepositoryProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<PlayerRepository> playerRepositoryProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<StreamingRepository> streamingRepositoryProvider;
    public final Provider<ApiService> userServiceProvider;
    public final Provider<ApiService> authTokenServiceProvider;
    public final Provider<AppSession> sessionProvider;
    public final Provider<AdManager> adManagerProvider;
    /**
     * Declared with a wildcard, so get() hands its value to ApiClient typed only as Object, and
     * the compiler checks nothing about what it yields; updateLoggerProvider below is the same.
     */
    public final Provider<?> loginEndpointProvider;
    public final Provider<ApiService> themoviedbApiProvider;
    /**
     * A second SettingsRepository provider, passed in its own slot right after
     * themoviedbApiProvider; whether it yields the same object as settingsRepositoryProvider
     * depends on how the graph binds the two.
     */
    public final Provider<SettingsRepository> settingsRepositoryProvider2;
    /**
     * Two String providers in a row: apiUrl goes before imageUrl in get(), and swapping them would
     * still compile while handing each string to the other's parameter.
     */
    public final Provider<String> apiUrlProvider;
    public final Provider<String> imageUrlProvider;
    public final Provider<ApiService> languageApiProvider;
    public final Provider<ApiService> authApiProvider;
    public final Provider<?> updateLoggerProvider;
    public final Provider<ApiService> analyticsApiProvider;
    /**
     * The second SharedPreferences provider after preferencesProvider; its value is passed last.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Stores each provider without calling it, so building the factory triggers no work in the
     * graph, and a null provider is only noticed when get() dereferences it.
     */
    public ApiClientFactory(Provider<MovieRepository> movieRepositoryProvider,
                            Provider<TvRepository> tvRepositoryProvider, Provider<ApiService> apiProvider,
                            Provider<ApiService> apiServiceProvider, Provider<ShowsRepository> showsRepositoryProvider,
                            Provider<GenresRepository> genresRepositoryProvider,
                            Provider<NetworksRepository> networksRepositoryProvider,
                            Provider<CastRepository> castRepositoryProvider,
                            Provider<SearchRepository> searchRepositoryProvider,
                            Provider<SettingsRepository> settingsRepositoryProvider,
                            Provider<PlayerRepository> playerRepositoryProvider,
                            Provider<SharedPreferences> preferencesProvider,
                            Provider<StreamingRepository> streamingRepositoryProvider,
                            Provider<ApiService> userServiceProvider, Provider<ApiService> authTokenServiceProvider,
                            Provider<AppSession> sessionProvider, Provider<AdManager> adManagerProvider,
                            Provider<?> loginEndpointProvider, Provider<ApiService> themoviedbApiProvider,
                            Provider<SettingsRepository> settingsRepositoryProvider2, Provider<String> apiUrlProvider,
                            Provider<String> imageUrlProvider, Provider<ApiService> languageApiProvider,
                            Provider<ApiService> authApiProvider, Provider<?> updateLoggerProvider,
                            Provider<ApiService> analyticsApiProvider,
                            Provider<SharedPreferences> sharedPreferencesProvider) {
        // Plain assignments in declaration order; the fields are final, so a factory's providers
        // cannot be replaced after construction.
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.tvRepositoryProvider = tvRepositoryProvider;
        this.apiProvider = apiProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.showsRepositoryProvider = showsRepositoryProvider;
        this.genresRepositoryProvider = genresRepositoryProvider;
        this.networksRepositoryProvider = networksRepositoryProvider;
        this.castRepositoryProvider = castRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.playerRepositoryProvider = playerRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.streamingRepositoryProvider = streamingRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.authTokenServiceProvider = authTokenServiceProvider;
        this.sessionProvider = sessionProvider;
        this.adManagerProvider = adManagerProvider;
        this.loginEndpointProvider = loginEndpointProvider;
        this.themoviedbApiProvider = themoviedbApiProvider;
        this.settingsRepositoryProvider2 = settingsRepositoryProvider2;
        this.apiUrlProvider = apiUrlProvider;
        this.imageUrlProvider = imageUrlProvider;
        this.languageApiProvider = languageApiProvider;
        this.authApiProvider = authApiProvider;
        this.updateLoggerProvider = updateLoggerProvider;
        this.analyticsApiProvider = analyticsApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ApiClient get() {
        // Java evaluates these arguments left to right, so the providers run in field order. If
        // any of them throws, the exception propagates, the remaining providers are not called and
        // no ApiClient is built.
        return new ApiClient(movieRepositoryProvider.get(), tvRepositoryProvider.get(), apiProvider.get(),
                apiServiceProvider.get(), showsRepositoryProvider.get(), genresRepositoryProvider.get(),
                networksRepositoryProvider.get(), castRepositoryProvider.get(), searchRepositoryProvider.get(),
                settingsRepositoryProvider.get(), playerRepositoryProvider.get(), preferencesProvider.get(),
                streamingRepositoryProvider.get(), userServiceProvider.get(), authTokenServiceProvider.get(),
                sessionProvider.get(), adManagerProvider.get(), loginEndpointProvider.get(),
                themoviedbApiProvider.get(), settingsRepositoryProvider2.get(), apiUrlProvider.get(),
                imageUrlProvider.get(), languageApiProvider.get(), authApiProvider.get(),
                updateLoggerProvider.get(), analyticsApiProvider.get(), sharedPreferencesProvider.get());
    }
}
