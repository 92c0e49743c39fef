// Stand-in for a library internal named by the app's merged callback app.callbacks.ScrollAndSessionHandler;
// no member is called.
package observing;

/** What holds a subject. */
public interface SubjectHost {
}
