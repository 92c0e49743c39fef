/*
 * Keeps an event time, a flag and an int until ListenerSet dispatch, then passes all three, in
 * that order, to each listener's onPlayerStateChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class i_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;
    public final int d;

    public i_2(AnalyticsListener.EventTime b, boolean c, int d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void invoke(Object obj) {
        boolean flag = this.c;
        ((AnalyticsListener) obj).onPlayerStateChanged(this.b, flag, this.d);
    }
}
