/*
 * Keeps an event time and a decoder name until ListenerSet dispatch, then hands both to each
 * listener's onVideoDecoderReleased.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class d_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final String c;

    public d_2(AnalyticsListener.EventTime b, String c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoDecoderReleased(this.b, this.c);
    }
}
