/*
 * Holds two objects and reads them according to which of its three callbacks runs. As an Rx error
 * consumer it reports a failed bookmark deletion back through the edit dialog. As an a2_2.c_2
 * callback it calls g() on the second object when a condition holds. As a ListenerSet event it
 * forwards an event time and MediaLoadData to onUpstreamDiscarded.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.util.Log;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import app.browser.EditBookmarkDialogFragment;
import io.reactivex.rxjava3.functions.Consumer;
import io.sentry.a2_2;
import app.clipboard.IntentResultHandler;

public final class a_2 implements ListenerSet.Event, Consumer, a2_2.c_2 {
    public final Object b;
    public final Object c;

    public a_2(Object obj, Object obj2) {
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        EditBookmarkDialogFragment editBookmarkDialogFragment = (EditBookmarkDialogFragment) this.b;
        Log.e("k", Log.getStackTraceString(th));
        Intent intent = new Intent("result_action_delete_bookmark_failed");
        intent.putExtra("bookmark", (BrowserBookmark) this.c);
        // The failure is signalled by the action string, not the result code, which stays OK just
        // as on success.
        editBookmarkDialogFragment.forwardResult(intent, IntentResultHandler.ResultCode.OK);
    }

    @Override
    public void a(io.sentry.n0_2 current) {
        // Compares by identity, so an equal but distinct object does not trigger the call.
        if (current == ((io.sentry.android.core.internal.gestures.c_2) this.b).g) {
            ((io.sentry.h0_2) this.c).g();
        }
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onUpstreamDiscarded((AnalyticsListener.EventTime) this.b, (MediaLoadData) this.c);
    }
}
