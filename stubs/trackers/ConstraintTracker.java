// Stand-in for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers).
package trackers;

import java.util.LinkedHashSet;
import java.util.Set;

/** Reads one device state (battery, storage or network) and tells its listeners each new reading. */
public class ConstraintTracker<T> {

    /** Told each new reading. */
    public interface Listener<T> {
        void onConstraintChanged(T value);
    }

    private final Set<Listener<T>> listeners = new LinkedHashSet<>();
    private T state;

    public ConstraintTracker(T initialState) {
        this.state = initialState;
    }

    /** Adds the listener and hands it the current reading. */
    public void addListener(Listener<T> listener) {
        if (listeners.add(listener)) {
            listener.onConstraintChanged(state);
        }
    }

    public void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }

    /** Records a new reading and tells every listener. */
    public void setState(T newState) {
        state = newState;
        for (Listener<T> listener : new LinkedHashSet<>(listeners)) {
            listener.onConstraintChanged(newState);
        }
    }
}
