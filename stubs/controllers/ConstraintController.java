// Stand-in for WorkManager's constraint controller (androidx.work.impl.constraints.controllers),
// in the shape the app's copy of its constraints tracker (work.constraints.ConstraintsTracker) reads.
package controllers;

import java.util.ArrayList;
import java.util.List;

import model.WorkSpec;
import trackers.ConstraintTracker;

/**
 * Watches one constraint (battery, storage or network) through its tracker and knows which work
 * specs need it. A work spec is held back while the latest reading constrains it.
 */
public abstract class ConstraintController<T> implements ConstraintTracker.Listener<T> {

    /** Told when the work specs held back by this constraint change. */
    public interface ConstraintListener {
    }

    public final ConstraintTracker<T> tracker;
    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public T currentValue;
    public ConstraintListener listener;

    protected ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Whether this reading holds back the work that needs the constraint. */
    public abstract boolean isConstrained(T value);

    /** Whether the work spec needs this constraint. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** Keeps the ids of the work specs that need this constraint and listens to the tracker while any do. */
    public void replace(Iterable<WorkSpec> workSpecs) {
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
    }

    /** Hands the listener the current reading; nothing is held back while no listener is set. */
    public void updateListener(ConstraintListener listener, T value) {
        this.listener = listener;
    }

    @Override
    public void onConstraintChanged(T value) {
        currentValue = value;
        updateListener(listener, value);
    }
}
