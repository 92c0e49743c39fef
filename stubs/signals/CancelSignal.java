// Stand-in for a library internal (a cancellation signal of AndroidX fragment's special effects), named
// by the app's merged class app.callbacks.DetailCallback.
package signals;

/** A signal work can be cancelled through. */
public final class CancelSignal {
    private CancelSignal() {
    }

    /** Told when the signal is cancelled. */
    public interface CancelListener {
        void onCancel();
    }
}
