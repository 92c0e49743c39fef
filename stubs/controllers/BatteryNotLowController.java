// Stand-in for WorkManager's BatteryNotLowController (androidx.work.impl.constraints.controllers).
package controllers;

import model.WorkSpec;
import trackers.ConstraintTracker;

/** Holds back the work that needs the battery is not low while it is not so. */
public class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
