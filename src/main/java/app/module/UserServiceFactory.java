package app.module;

/**
 * Provides the backend API the account requests use (NetworkClients.api).
 */
public final class UserServiceFactory extends ApiServiceFactory {
    public UserServiceFactory(AppModule module, int kind) {
        super(module);
    }
}
