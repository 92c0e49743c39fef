package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Runs after all events of one iteration have been dispatched.
 */
public final class d0_2 implements ListenerSet.IterationFinishedEvent {
    public final DefaultAnalyticsCollector b;
    public final Player c;

    public d0_2(DefaultAnalyticsCollector defaultAnalyticsCollector, Player player) {
        this.b = defaultAnalyticsCollector;
        this.c = player;
    }

    /**
     * The collector keeps its event times private, so the listener gets the iteration's events
     * without their times.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents(this.c, new AnalyticsListener.Events(flagSet, new android.util.SparseArray<>()));
    }
}
