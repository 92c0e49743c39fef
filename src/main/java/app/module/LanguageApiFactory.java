package app.module;

/**
 * Provides the backend API the language requests use (NetworkClients.api).
 */
public final class LanguageApiFactory extends ApiServiceFactory {
    public LanguageApiFactory(AppModule module, int kind) {
        super(module);
    }
}
