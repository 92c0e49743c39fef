package app.module;

/**
 * Provides the app's package name (the second binding of it).
 */
public final class PackageNameAltFactory extends PackageNameFactory {
    public PackageNameAltFactory(AppModule module) {
        super(module);
    }
}
