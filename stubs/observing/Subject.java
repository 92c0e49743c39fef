// Stand-in for a library internal named by the app's merged callback app.callbacks.ScrollAndSessionHandler;
// no member is called.
package observing;

/** Something observed; Observer marks what observes it. */
public final class Subject {
    private Subject() {
    }

    /** Observes a subject; the stand-in calls nothing on it. */
    public interface Observer {
    }
}
