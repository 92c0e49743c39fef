// Stand-in for a library internal (a callback-to-future adapter, as kotlinx-coroutines' Deferred-to-future
// bridge uses it), named by the app's merged class app.listeners.TraceSectionFactory.
package adapters;

/** Turns a callback into a future: the attacher gets the sink that later completes it. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** Hooks the work up to the sink; what it returns tags the future. */
    public interface Attacher {
        Object attachCompleter(CompletionSink completer);
    }

    /** Completes the future with a value, an error, or as cancelled. */
    public static class CompletionSink {
        public Object value;
        public Throwable error;
        public boolean cancelled;

        public boolean set(Object value) {
            this.value = value;
            return true;
        }

        public boolean setException(Throwable error) {
            this.error = error;
            return true;
        }

        public boolean setCancelled() {
            cancelled = true;
            return true;
        }
    }
}
