package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final class t_2 implements ListenerSet.Event {
    /**
     * Stores a time, media item and int until dispatch; all three reach i0.
     */
    public final AnalyticsListener.EventTime b;
    public final MediaItem item;
    public final int c;

    public t_2(AnalyticsListener.EventTime b, MediaItem item, int c) {
        this.b = b;
        this.item = item;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaItemTransition(this.b, this.item, this.c);
    }
}
