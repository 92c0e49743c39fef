/*
 * Keeps an event time and DecoderCounters until ListenerSet dispatch, then passes both to each
 * listener's onVideoEnabled, so all listeners share one counters object.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class r_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final DecoderCounters c;

    public r_2(AnalyticsListener.EventTime b, DecoderCounters c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoEnabled(this.b, this.c);
    }
}
