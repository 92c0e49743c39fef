package app.module;

/**
 * Provides the backend API the movie-database requests use (NetworkClients.api).
 */
public final class ThemoviedbApiFactory extends ApiServiceFactory {
    public ThemoviedbApiFactory(AppModule module, int kind) {
        super(module);
    }
}
