// Stand-in for a deferred action named only by a merged-lambda branch (com.amazon.device.ads.h0_2, kind 6) that nothing builds.
package tasks;

/** An action run later. */
public class DeferredAction {
    public Runnable action;

    /** Runs the action, if one is set. */
    public static void run(DeferredAction deferred) {
        if (deferred.action != null) {
            deferred.action.run();
        }
    }
}
