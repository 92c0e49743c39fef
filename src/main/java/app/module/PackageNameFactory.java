/*
 * Supplies the package name from AppModule.providePackageName applied to the module's application
 * field; PackageNameAltFactory and PackageNameExtraFactory reuse it unchanged.
 */
package app.module;

import dagger.internal.Factory;

/**
 * Provides the app's package name.
 */
public class PackageNameFactory implements Factory<String> {
    public final AppModule module;

    public PackageNameFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.providePackageName(module.application);
    }
}
