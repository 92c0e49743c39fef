package app.clock;

import java.time.Clock;

/**
 * The clock session checks compare expiry dates with: the system's wall clock.
 */
public final class ClockHolder {
    public final Clock clock;

    public ClockHolder(Clock clock) {
        this.clock = clock;
    }
}
