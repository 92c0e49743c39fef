/*
 * Keeps an event time and PlaybackParameters until ListenerSet dispatch, then passes both to each
 * listener's onPlaybackParametersChanged, so all listeners share one parameters object.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final PlaybackParameters c;

    public p_2(AnalyticsListener.EventTime b, PlaybackParameters c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackParametersChanged(this.b, this.c);
    }
}
