// Stand-in for WorkManager's NetworkUnmeteredController (androidx.work.impl.constraints.controllers).
package controllers;

import model.WorkSpec;
import trackers.ConstraintTracker;
import trackers.NetworkState;

/** Holds back the work that needs an unmetered network while there is none. */
public class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresNetworkUnmetered;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected || value.isMetered;
    }
}
