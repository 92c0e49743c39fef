/*
 * Supplies a ClockHolder around Clock.systemDefaultZone(), the system clock in the device's
 * default time zone at the moment of the call.
 */
package app.module;

import java.time.Clock;

import app.clock.ClockHolder;
import dagger.internal.Factory;

/**
 * Provides the system's wall clock.
 */
public final class ClockHolderFactory implements Factory<ClockHolder> {
    public final AppModule module;

    public ClockHolderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ClockHolder get() {
        return new ClockHolder(Clock.systemDefaultZone());
    }
}
