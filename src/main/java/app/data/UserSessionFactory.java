/*
 * Creates an AuthRepository in two steps on each get(). Three provider values go to the
 * constructor, then two public fields are assigned from further providers before the object is
 * returned.
 */
package app.data;

import javax.inject.Provider;

import app.api.ApiService;
import dagger.internal.Factory;
import managers.AdManager;
import repository.ApiClient;
import repository.AuthRepository;

/**
 * Builds the account repository (AuthRepository) the user, movie-detail, login and register view
 * models take, a new one on every call. Like ApplicationComponent.provideSessionRepository it sets
 * the analytics API and the media repository after construction.
 */
public final class UserSessionFactory implements Factory<AuthRepository> {
    public final Provider<ApiService> apiProvider;
    public final Provider<AdManager> adManagerProvider;
    public final Provider<ApiService> secondApiProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<ApiService> analyticsApiProvider;
    public final Provider<AdManager> secondAdManagerProvider;
    public final Provider<ApiClient> secondApiClientProvider;

    public UserSessionFactory(Provider<ApiService> apiProvider, Provider<AdManager> adManagerProvider,
                              Provider<ApiService> secondApiProvider, Provider<ApiClient> apiClientProvider,
                              Provider<ApiService> analyticsApiProvider, Provider<AdManager> secondAdManagerProvider,
                              Provider<ApiClient> secondApiClientProvider) {
        this.apiProvider = apiProvider;
        this.adManagerProvider = adManagerProvider;
        this.secondApiProvider = secondApiProvider;
        this.apiClientProvider = apiClientProvider;
        this.analyticsApiProvider = analyticsApiProvider;
        this.secondAdManagerProvider = secondAdManagerProvider;
        this.secondApiClientProvider = secondApiClientProvider;
    }

    @Override
    public AuthRepository get() {
        // The constructor receives the api service, the second api service and an ApiClient, in
        // that order; the caller only sees the repository after the field assignments below.
        AuthRepository repository = new AuthRepository(apiProvider.get(), secondApiProvider.get(),
                apiClientProvider.get());
        repository.analyticsApi = analyticsApiProvider.get();
        // Assigned after construction, so the returned repository's apiClient field holds the
        // value from secondApiClientProvider; this is a separate get() from the apiClientProvider
        // call above.
        repository.apiClient = secondApiClientProvider.get();
        return repository;
    }
}
