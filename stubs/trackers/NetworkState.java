// Stand-in for WorkManager's NetworkState (androidx.work.impl.constraints).
package trackers;

/** A reading of the network: connected, metered, not roaming. */
public class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }
}
