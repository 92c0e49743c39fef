/*
 * Keeps an event time and an int until ListenerSet dispatch, then passes both unchanged to each
 * listener's onPlaybackSuppressionReasonChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class h_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public h_2(AnalyticsListener.EventTime b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        int value = this.c;
        ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged(this.b, value);
    }
}
