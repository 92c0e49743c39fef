package app.module;

import dagger.internal.Factory;

/**
 * Provides the id of the signed-in account as text, or null.
 */
public final class UserIdFactory implements Factory<String> {
    public final AppModule module;

    public UserIdFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.provideUserId(module.application);
    }
}
