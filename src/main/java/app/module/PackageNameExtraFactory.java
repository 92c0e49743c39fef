package app.module;

/**
 * Provides the app's package name.
 */
public final class PackageNameExtraFactory extends PackageNameFactory {
    public PackageNameExtraFactory(AppModule module, int kind) {
        super(module);
    }
}
