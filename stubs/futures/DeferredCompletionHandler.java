// Stand-in for a library internal (kotlinx-coroutines' completion handler of the Deferred-to-future
// bridge), named by the app's merged class app.listeners.TraceSectionFactory.
package futures;

import java.util.concurrent.CancellationException;

import adapters.FutureAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/** When the job ends, completes the sink with its value, its error, or as cancelled. */
public class DeferredCompletionHandler implements Function1<Throwable, Unit> {
    private final FutureAdapter.CompletionSink completer;
    private final Deferred<?> job;

    public DeferredCompletionHandler(FutureAdapter.CompletionSink completer, Deferred<?> job) {
        this.completer = completer;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(job.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
