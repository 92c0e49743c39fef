// Stand-in for a library internal named by the app's merged callback app.callbacks.ScrollAndSessionHandler;
// the app never calls it.
package reactive;

/** Maps a value to another. */
public interface ValueFunction {
    Object apply(Object value);
}
