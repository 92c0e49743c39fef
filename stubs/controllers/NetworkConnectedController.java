// Stand-in for WorkManager's NetworkConnectedController (androidx.work.impl.constraints.controllers).
package controllers;

import model.WorkSpec;
import trackers.ConstraintTracker;
import trackers.NetworkState;

/** Holds back the work that needs a connected network while there is none. */
public class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresNetworkConnected;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected;
    }
}
