/*
 * Keeps an event time, an int count and a long until ListenerSet dispatch, then passes them in
 * that order to each listener's onDroppedVideoFrames.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class j_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final long d;

    public j_2(AnalyticsListener.EventTime b, int c, long d, long value) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void invoke(Object obj) {
        int count = this.c;
        AnalyticsListener.EventTime eventTime = this.b;
        ((AnalyticsListener) obj).onDroppedVideoFrames(eventTime, count, this.d);
    }
}
