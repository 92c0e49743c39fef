/*
 * Holds seven constraint controllers built over battery, storage and network trackers from
 * Trackers.getInstance, and reports whether a work spec is blocked by any of them. replaceAll
 * gives the controllers their work specs and attaches this object as their listener.
 * isAllConstrained reads each controller's current value, and reset clears the matched ids and
 * detaches each controller from its tracker. All three methods synchronize on one lock.
 */
package work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Logger;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import model.WorkSpec;

import taskexecutor.TaskExecutor;

import trackers.Trackers;

/**
 * Tracks whether the constraints of the given work specs are met.
 */

public final class ConstraintsTracker implements ConstraintController.ConstraintListener {

    /**
     * Logger tag used for the debug line that reports which controller blocks a work spec.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintController<?>[] constraintControllers;
    /**
     * Guards the controllers' listeners and matched ids, so a replace, reset or query never sees
     * another one half done.
     */
    public final Object lock;

    public ConstraintsTracker(
            @NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            @Nullable ConstraintsCallback listener) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // Four network controllers share the single networkStateTracker and differ only in how
        // they judge its value.
        constraintControllers = new ConstraintController<?>[]{
                new BatteryChargingController(Trackers.getInstance(appContext, taskExecutor).batteryChargingTracker),
                new BatteryNotLowController(Trackers.getInstance(appContext, taskExecutor).batteryNotLowTracker),
                new StorageNotLowController(Trackers.getInstance(appContext, taskExecutor).storageNotLowTracker),
                new NetworkConnectedController(Trackers.getInstance(appContext, taskExecutor).networkStateTracker),
                new NetworkUnmeteredController(Trackers.getInstance(appContext, taskExecutor).networkStateTracker),
                new NetworkNotRoamingController(Trackers.getInstance(appContext, taskExecutor).networkStateTracker),
                new NetworkMeteredController(Trackers.getInstance(appContext, taskExecutor).networkStateTracker)
        };
        lock = new Object();
    }

    /**
     * Nullable; the constructor stores it exactly as given.
     */
    @Nullable
    public final ConstraintsCallback listener;

    

    /**
     * Returns {@code true} if no controller currently constrains the given work spec.
     */
    public final boolean isAllConstrained(@NonNull String workSpecId) {
        synchronized (lock) {
            for (ConstraintController constraintController : constraintControllers) {
                // A null value means the tracker has not reported yet, so that controller is
                // skipped instead of being counted as blocking.
                Object currentValue = constraintController.currentValue;
                if (currentValue != null
                        && constraintController.isConstrained(currentValue)
                        && constraintController.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId + " constrained by "
                            + constraintController.getClass().getSimpleName());
                    // The loop stops at the first controller that both reports constrained and has
                    // this id among its matches. If none matches, for example with an empty
                    // matched set, the method returns true.
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Detaches all controllers, hands them the new work specs and attaches them again.
     */
    public final void replaceAll(@NonNull Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            for (ConstraintController constraintController: constraintControllers) {
                // The first pass detaches listeners, so no callback reaches this tracker while the
                // spec sets are being replaced.
                if (constraintController.listener != null) {
                    constraintController.listener = null;
                    constraintController.updateListener(null, constraintController.currentValue);
                }
            }

            for (ConstraintController<?> constraintController: constraintControllers) {
                constraintController.replace(workSpecs);
            }

            for (ConstraintController constraintController: constraintControllers) {
                // The third pass reattaches this tracker and passes each controller's current
                // value, so the new specs are judged against the state already known.
                if (constraintController.listener != this) {
                    constraintController.listener = this;
                    constraintController.updateListener(this, constraintController.currentValue);
                }
            }
        }
    }

    /**
     * Removes all constraint state.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller: constraintControllers) {
                // Only controllers that have matched ids are cleared and removed from their
                // tracker; empty ones are left untouched.
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
