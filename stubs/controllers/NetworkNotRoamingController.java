// Stand-in for WorkManager's NetworkNotRoamingController (androidx.work.impl.constraints.controllers).
package controllers;

import model.WorkSpec;
import trackers.ConstraintTracker;
import trackers.NetworkState;

/** Holds back the work that needs a network that is not roaming while there is none. */
public class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresNetworkNotRoaming;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected || !value.isNotRoaming;
    }
}
