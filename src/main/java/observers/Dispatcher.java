package observers;

/**
 * Hands an event to the owners registered for it. Callback marks such an owner; the app's merged
 * callbacks (ActivityEventHandler) carry it besides the interfaces they answer through.
 */
public final class Dispatcher {
    private Dispatcher() {
    }

    /** An owner the dispatcher can hand events to. */
    public interface Callback {
    }
}
