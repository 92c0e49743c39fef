/*
 * Keeps an event time and a shuffle flag until ListenerSet dispatch, then passes both to each
 * listener's onShuffleModeChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class m_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public m_2(AnalyticsListener.EventTime b, boolean c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onShuffleModeChanged(this.b, this.c);
    }
}
