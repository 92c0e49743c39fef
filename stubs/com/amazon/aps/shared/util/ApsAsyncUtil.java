// Stand-in for an Amazon APS SDK internal (its background task helpers), named by the app's merged lambdas; only the members they call.
package com.amazon.aps.shared.util;

/** Background task helpers; with no APS work to run they do nothing or give null. */
public class ApsAsyncUtil {
    public static <T> void b(ApsReturnRunnable<T> task, ApsExecutionListener<T> listener) {
    }

    public static <T> void d(ApsReturnRunnable<T> task, ApsExecutionListener<T> listener) {
    }

    public static Object e(Object target) {
        return null;
    }

    /** Work that returns a value. */
    public interface ApsReturnRunnable<T> {
        T run_2();
    }

    /** Told when the work finished. */
    public interface ApsExecutionListener<T> {
        void onExecutionCompleted(ApsResult result, Object metricsCollector);
    }
}
