/*
 * Reads its two fields as different types depending on the callback. As an Rx error consumer it
 * logs a failed info fetch for a UUID and may notify the download controller's callbacks. As a
 * ListenerSet event it reports a VideoSize to each listener.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import io.reactivex.rxjava3.functions.Consumer;
import engine.DownloadController;
import engine.InfoCallback;
import timber.log.Timber;

import java.util.UUID;

public final class l_2 implements ListenerSet.Event, Consumer {
    public final Object b;
    public final Object c;

    public l_2(Object obj, Object obj2) {
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        DownloadController fetcher = (DownloadController) this.b;
        String message = "Getting info " + (UUID) this.c + " error: " + Log.getStackTraceString(th);
        Timber.d(message, new Object[0]);
        // Callbacks hear of the failure only when pending is empty; while pending holds entries,
        // the error is just logged.
        if (fetcher.pending.isEmpty()) {
            for (InfoCallback listener : fetcher.listeners) {
                // Null entries in the listener collection are skipped instead of throwing
                // NullPointerException.
                if (listener != null) {
                    listener.onFailure();
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.b;
        VideoSize videoSize = (VideoSize) this.c;
        analyticsListener.onVideoSizeChanged(eventTime, videoSize);
        int dimension = videoSize.width;
        // The second overload gets the same size unpacked into width, height, rotation and pixel
        // ratio, so listeners overriding either form see it.
        analyticsListener.onVideoSizeChanged(eventTime, dimension, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }
}
