// Stand-in for WorkManager's TaskExecutor (androidx.work.impl.utils.taskexecutor).
package taskexecutor;

/** Runs the trackers' work off the caller's thread. */
public interface TaskExecutor {
    void executeOnBackgroundThread(Runnable runnable);
}
