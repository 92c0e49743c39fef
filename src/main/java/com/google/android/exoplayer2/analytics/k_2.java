/*
 * Keeps an event time and a loading flag until ListenerSet dispatch.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class k_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public k_2(AnalyticsListener.EventTime b, boolean c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        boolean loading = this.c;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Both callbacks get the same flag, onLoadingChanged first, so listeners overriding either
        // one still see the change.
        analyticsListener.onLoadingChanged(this.b, loading);
        analyticsListener.onIsLoadingChanged(this.b, loading);
    }
}
