// Stand-in for a library internal named by the app's merged callback app.callbacks.SettingsErrorHandler;
// no member is called.
package events;

/** A source of events; Listener marks what listens to it. */
public final class EventSource {
    private EventSource() {
    }

    /** Listens to an event source; the stand-in calls nothing on it. */
    public interface Listener {
    }
}
