package app.module;

import app.api.ApiService;
import app.api.NetworkClients;
import dagger.internal.Factory;

/**
 * Provides the backend API the movie-database requests use (NetworkClients.api).
 */
public final class ThemoviedbApiFactory implements Factory<ApiService> {
    public final AppModule module;
    public final int kind;

    public ThemoviedbApiFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public ApiService get() {
        return NetworkClients.INSTANCE.getApi();
    }
}
