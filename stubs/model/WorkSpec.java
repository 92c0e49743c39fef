// Stand-in for WorkManager's WorkSpec (androidx.work.impl.model), as the app's constraints tracker reads it.
package model;

/** One unit of scheduled work: its id and the constraints it needs before it may run. */
public class WorkSpec {
    public final String id;
    public boolean requiresBatteryCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public boolean requiresNetworkConnected;
    public boolean requiresNetworkUnmetered;
    public boolean requiresNetworkNotRoaming;
    public boolean requiresNetworkMetered;

    public WorkSpec(String id) {
        this.id = id;
    }
}
