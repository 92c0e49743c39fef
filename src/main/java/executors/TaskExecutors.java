package executors;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * The app's two task executors, from {@link ArchTaskExecutor}: the IO pool pages and lists are
 * fetched on, and the main thread results are delivered on.
 */
public final class TaskExecutors {
    public static final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
    public static final Executor ioThreadExecutor = ioExecutor;
    public static final Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
    public static final Executor mainThreadExecutor = mainExecutor;

    private TaskExecutors() {
    }
}
