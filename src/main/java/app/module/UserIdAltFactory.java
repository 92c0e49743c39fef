package app.module;

import dagger.internal.Factory;

/**
 * Provides the id of the chosen profile, or null.
 */
public final class UserIdAltFactory implements Factory<String> {
    public final AppModule module;

    public UserIdAltFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.provideProfileId(module.application);
    }
}
