/*
 * Keeps an event time, a flag and an int until ListenerSet dispatch, then passes them in that
 * order to each listener's onPlayWhenReadyChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;
    public final int d;

    public q_2(AnalyticsListener.EventTime b, boolean c, int d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void invoke(Object obj) {
        int value = this.d;
        ((AnalyticsListener) obj).onPlayWhenReadyChanged(this.b, this.c, value);
    }
}
