// Stand-in for WorkManager's BatteryChargingController (androidx.work.impl.constraints.controllers).
package controllers;

import model.WorkSpec;
import trackers.ConstraintTracker;

/** Holds back the work that needs the device is charging while it is not so. */
public class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresBatteryCharging;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
