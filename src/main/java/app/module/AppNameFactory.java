package app.module;

import dagger.internal.Factory;

/**
 * Provides the app's name as the launcher shows it.
 */
public final class AppNameFactory implements Factory<String> {
    public final AppModule module;
    public final int kind;

    public AppNameFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public String get() {
        return module.provideAppName(module.application);
    }
}
