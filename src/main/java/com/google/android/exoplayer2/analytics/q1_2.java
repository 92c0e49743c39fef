/*
 * Static platform wrappers. One asks the package manager for checksums of the named package with
 * the fixed arguments false and 8, sends the results to the given listener, and lets the declared
 * exceptions reach the caller. The other copies a media duration in milliseconds into a
 * PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import com.google.android.gms.internal.ads.zzaxf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class q1_2 {
    public static void c(PackageManager packageManager, String str, ArrayList arrayList, zzaxf listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void d(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
