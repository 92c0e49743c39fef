// Stand-in for a library internal named by the app's merged class app.listeners.AdsBridge; the app
// never calls it.
package loaders;

/** Makes a loader from a config. */
public interface LoaderFactory {
    Loader create(LoaderConfig config);

    /** How a loader is made; Default is the only kind named. */
    class Options {
        public static final class Default extends Options {
            public static final Default INSTANCE = new Default();

            private Default() {
            }
        }
    }
}
