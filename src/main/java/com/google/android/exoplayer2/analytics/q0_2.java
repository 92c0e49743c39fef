/*
 * Creates a fresh, empty PlaybackStateEvent builder for the caller to fill.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;

public final class q0_2 {
    public static PlaybackStateEvent.Builder a() {
        return new PlaybackStateEvent.Builder();
    }
}
