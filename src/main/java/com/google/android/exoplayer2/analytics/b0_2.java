/*
 * Keeps an event time and a flag until ListenerSet dispatch, then passes both to each listener's
 * onSkipSilenceEnabledChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class b0_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public b0_2(AnalyticsListener.EventTime b, boolean c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onSkipSilenceEnabledChanged(this.b, this.c);
    }
}
