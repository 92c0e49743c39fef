/*
 * Keeps an event time, an int and two longs until ListenerSet dispatch, then passes them in
 * constructor order to each listener's onBandwidthEstimate.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final long d;
    public final long f;

    public o_2(AnalyticsListener.EventTime b, int c, long d, long f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }

    @Override
    public final void invoke(Object obj) {
        long d = this.d;
        long f = this.f;
        ((AnalyticsListener) obj).onBandwidthEstimate(this.b, this.c, d, f);
    }
}
