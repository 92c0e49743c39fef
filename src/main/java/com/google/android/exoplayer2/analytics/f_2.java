/*
 * Keeps an event time and a repeat mode until ListenerSet dispatch, then passes both to each
 * listener's onRepeatModeChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class f_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public f_2(AnalyticsListener.EventTime b, int c, long value) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRepeatModeChanged(this.b, this.c);
    }
}
