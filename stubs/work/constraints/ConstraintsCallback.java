// Stand-in for WorkManager's WorkConstraintsCallback (androidx.work.impl.constraints).
package work.constraints;

import java.util.List;

/** Told which work specs have all their constraints met, and which no longer do. */
public interface ConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
