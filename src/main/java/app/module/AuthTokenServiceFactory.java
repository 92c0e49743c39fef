package app.module;

/**
 * Provides a backend API whose requests carry the authorization header (AuthInterceptor).
 */
public final class AuthTokenServiceFactory extends AuthApiFactory {
    public AuthTokenServiceFactory(AppModule module, int kind) {
        super(module);
    }
}
