/*
 * Keeps an event time and a playing flag until ListenerSet dispatch, then passes both to each
 * listener's onIsPlayingChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class n_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public n_2(AnalyticsListener.EventTime b, boolean c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onIsPlayingChanged(this.b, this.c);
    }
}
