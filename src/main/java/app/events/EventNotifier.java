package app.events;

/** Tells its listener of an event when the runnable carrying it runs (MultiRunnable's last kind). */
public class EventNotifier {

    /** Told of the event. */
    public interface Listener {
        void onEvent();
    }

    public final Listener listener;

    public EventNotifier(Listener listener) {
        this.listener = listener;
    }
}
