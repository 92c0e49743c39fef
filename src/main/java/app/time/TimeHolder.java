package app.time;

/**
 * The time the graph was built (milliseconds since boot), from which the app's uptime is measured.
 */
public final class TimeHolder {
    public final long startedAt;

    public TimeHolder(long startedAt) {
        this.startedAt = startedAt;
    }
}
