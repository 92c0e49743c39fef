package app.module;

import dagger.internal.Factory;

/**
 * Provides the app's package name.
 */
public final class PackageNameExtraFactory implements Factory<String> {
    public final AppModule module;
    public final int kind;

    public PackageNameExtraFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public String get() {
        return module.providePackageName(module.application);
    }
}
