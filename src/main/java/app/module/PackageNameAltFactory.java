package app.module;

import dagger.internal.Factory;

/**
 * Provides the app's package name (the second binding of it).
 */
public final class PackageNameAltFactory implements Factory<String> {
    public final AppModule module;

    public PackageNameAltFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.providePackageName(module.application);
    }
}
