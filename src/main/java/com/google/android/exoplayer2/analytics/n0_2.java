/*
 * Copies a frames-played count into a PlaybackMetrics builder, and clears a View's render effect
 * by setting it to null.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.View;

public final class n0_2 {
    public static void b(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static void c(View view) {
        view.setRenderEffect(null);
    }
}
