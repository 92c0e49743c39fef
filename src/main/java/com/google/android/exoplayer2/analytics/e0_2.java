/*
 * Serves either as a video input format event or as a handler for a successful bookmark deletion,
 * depending on which constructor built it. The first constructor stores an event time, a Format
 * and a DecoderReuseEvaluation for ListenerSet dispatch. The second stores the edit dialog and the
 * bookmark for an Rx Consumer and leaves the evaluation null. Calling the other role's method
 * throws ClassCastException at its first cast.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import app.browser.EditBookmarkDialogFragment;
import io.reactivex.rxjava3.functions.Consumer;
import app.clipboard.IntentResultHandler;

public final class e0_2 implements ListenerSet.Event, Consumer {
    public final Object b;
    public final Object c;
    private final DecoderReuseEvaluation d;

    public e0_2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
        this.b = eventTime;
        this.c = format;
        this.d = evaluation;
    }

    public e0_2(EditBookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.b = fragment;
        this.c = bookmark;
        // The null here is never read by accept, which uses only b and c.
        this.d = null;
    }

    @Override
    public void accept(Object obj) {
        Integer num = (Integer) obj;
        EditBookmarkDialogFragment editBookmarkDialogFragment = (EditBookmarkDialogFragment) this.b;
        Intent intent = new Intent("result_action_delete_bookmark");
        intent.putExtra("bookmark", (BrowserBookmark) this.c);
        // The bookmark goes back under the "bookmark" extra so the receiver knows which item the
        // result concerns.
        editBookmarkDialogFragment.forwardResult(intent, IntentResultHandler.ResultCode.OK);
    }

    /**
     * Both overloads run, the two-argument one first, so listeners overriding either one receive
     * the change.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoInputFormatChanged((AnalyticsListener.EventTime) this.b, (Format) this.c);
        ((AnalyticsListener) obj).onVideoInputFormatChanged((AnalyticsListener.EventTime) this.b, (Format) this.c, this.d);
    }
}
