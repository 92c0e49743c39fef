// Stand-in for WorkManager's Trackers (androidx.work.impl.constraints.trackers).
package trackers;

import android.content.Context;

import taskexecutor.TaskExecutor;

/**
 * The one set of device-state trackers of the process. Until a reading arrives the battery counts
 * as charging and not low, the storage as not low and the network as connected and unmetered.
 */
public class Trackers {
    private static Trackers instance;

    public final ConstraintTracker<Boolean> batteryChargingTracker = new ConstraintTracker<>(Boolean.TRUE);
    public final ConstraintTracker<Boolean> batteryNotLowTracker = new ConstraintTracker<>(Boolean.TRUE);
    public final ConstraintTracker<Boolean> storageNotLowTracker = new ConstraintTracker<>(Boolean.TRUE);
    public final ConstraintTracker<NetworkState> networkStateTracker =
            new ConstraintTracker<>(new NetworkState(true, false, true));

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers();
        }
        return instance;
    }
}
