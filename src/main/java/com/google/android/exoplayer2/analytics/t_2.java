package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final class t_2 implements ListenerSet.Event {
    /**
     * Stores a time and int until dispatch; only these two reach i0.
     */
    public final AnalyticsListener.EventTime b;
    public final int c;

    public t_2(AnalyticsListener.EventTime b, MediaItem item, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged(this.b, this.c);
    }
}
