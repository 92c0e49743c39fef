/*
 * Wraps an executor as a coroutine dispatcher through the kotlinx.coroutines helper. fromExecutor
 * and toDispatcher just forward to from, so all three give the same kind of dispatcher.
 */
package coroutines;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Turns an executor into the coroutine dispatcher the paged lists take. */
public final class ExecutorDispatchers {
    private ExecutorDispatchers() {
    }

    public static CoroutineDispatcher from(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static CoroutineDispatcher fromExecutor(Executor executor) {
        return from(executor);
    }

    public static CoroutineDispatcher toDispatcher(Executor executor) {
        return from(executor);
    }
}
