package app.threads;

import java.util.concurrent.ExecutorService;

/**
 * The pool background work runs on (disk and database work off the main thread).
 */
public final class ThreadPoolHolder {
    public final ExecutorService executor;

    public ThreadPoolHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
