// Stand-in for a library internal named by the app's merged class app.listeners.AdsBridge; the app
// never calls it.
package functions;

/** Maps a value to another. */
public interface MapFunction {
    Object apply(Object value);
}
