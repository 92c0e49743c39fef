// Stand-in for WorkManager's NetworkMeteredController (androidx.work.impl.constraints.controllers).
package controllers;

import model.WorkSpec;
import trackers.ConstraintTracker;
import trackers.NetworkState;

/** Holds back the work that needs a metered network while there is none. */
public class NetworkMeteredController extends ConstraintController<NetworkState> {

    public NetworkMeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresNetworkMetered;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected || !value.isMetered;
    }
}
