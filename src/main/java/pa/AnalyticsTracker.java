package pa;

/**
 * Type of the settings screen's analyticsTracker field; the screen keeps the field, but nothing in
 * the app sets or reads it, so it holds no behaviour.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }
}
