/*
 * Static wrappers around platform builder calls: one creates an empty PlaybackMetrics builder and
 * another marks a JobInfo builder as expedited.
 */
package com.google.android.exoplayer2.analytics;

import android.app.job.JobInfo;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;

public final class g0_2 {
    public static PlaybackMetrics.Builder a() {
        return new PlaybackMetrics.Builder();
    }

    public static void d() {
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void e(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
