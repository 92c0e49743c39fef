// Stand-in for the datatransport runtime's WorkInitializer as the app's merged class
// app.callbacks.AboutDialogHandler reads it (minified fields b = event store, c = work scheduler);
// the served library keeps those fields private.
package datatransport;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * The event store and the work scheduler of the transport runtime's start-up work.
 */
public final class WorkInitializer {
    public final Store b;
    public final Scheduler c;

    public WorkInitializer(Store b, Scheduler c) {
        this.b = b;
        this.c = c;
    }

    /** Knows the transport contexts that still have events to send. */
    public interface Store {
        Iterable<TransportContext> h0();
    }

    /** Schedules the upload work of one context. */
    public interface Scheduler {
        void b(TransportContext context, int attempt);
    }
}
