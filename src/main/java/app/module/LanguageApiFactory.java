package app.module;

import app.api.ApiService;
import app.api.NetworkClients;
import dagger.internal.Factory;

/**
 * Provides the backend API the language requests use (NetworkClients.api).
 */
public final class LanguageApiFactory implements Factory<ApiService> {
    public final AppModule module;
    public final int kind;

    public LanguageApiFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public ApiService get() {
        return NetworkClients.INSTANCE.getApi();
    }
}
