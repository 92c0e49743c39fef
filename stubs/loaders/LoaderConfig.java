// Stand-in for a library internal named by the app's merged class app.listeners.AdsBridge; no
// member is called.
package loaders;

/** What a loader is made from. */
public class LoaderConfig {
}
