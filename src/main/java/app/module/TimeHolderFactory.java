package app.module;

import android.os.SystemClock;

import app.time.TimeHolder;
import dagger.internal.Factory;

/**
 * Provides the time the graph was built, since boot.
 */
public final class TimeHolderFactory implements Factory<TimeHolder> {
    public final AppModule module;

    public TimeHolderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TimeHolder get() {
        return new TimeHolder(SystemClock.elapsedRealtime());
    }
}
