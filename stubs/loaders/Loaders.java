// Stand-in for a library internal named by the app's merged class app.listeners.AdsBridge; the
// stand-in makes a loader that does nothing.
package loaders;

public final class Loaders {
    private Loaders() {
    }

    public static Loader create(LoaderConfig config, LoaderFactory.Options options) {
        return new Loader() {
        };
    }
}
