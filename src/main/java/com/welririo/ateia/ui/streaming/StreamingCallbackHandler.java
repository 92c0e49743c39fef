/*
 * Bundles four unrelated callbacks around one target object: a swipe refresh handler, a Volley
 * error listener, an RxJava Action and the b2_2 callback. Each callback casts the target to its
 * own type. An instance therefore works only for the callback that matches the object it was built
 * with, and any other call throws ClassCastException.
 */
package com.welririo.ateia.ui.streaming;

import io.reactivex.functions.Action;

import app.ads.EpisodesAdapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.tasks.DelayedTask;

import io.sentry.b2_2;
import io.sentry.h0_2;

import app.extract.QualitySelector;

public final class StreamingCallbackHandler implements SwipeRefreshLayout.OnRefreshListener, b2_2, Response.ErrorListener, Action {
    public final Object target;

    public StreamingCallbackHandler(Object obj) {
        this.target = obj;
    }

    @Override // io.sentry.b2_2
    public final void b(h0_2 scope) {
        io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.target;
        scope.p(new com.google.android.exoplayer2.analytics.a_2(gestureListener, scope));
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        StreamingFragment streamingFragment = (StreamingFragment) this.target;
        // The loader is shown fully opaque and the content
        // hidden while refreshing.
        streamingFragment.binding.loader.setVisibility(View.VISIBLE);
        streamingFragment.binding.loader.setAlpha(1.0f);
        streamingFragment.binding.contentLayout.setVisibility(View.GONE);
        // A DelayedTask runs 1.5 seconds after the refresh and a MultiRunnable 2 seconds after it,
        // both on the main looper, so the first runs before the second.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(streamingFragment, 1), 1500L);
        new Handler(Looper.getMainLooper()).postDelayed(new MultiRunnable(streamingFragment, 0), 2000L);
    }

    /**
     * Any Volley error is reported as onError on the QualitySelector's callback, without the error
     * details.
     */
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        ((QualitySelector) this.target).callback.onError();
    }

    @Override // actions.BackgroundAction
    public final void run() {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
        EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
        // Adds the adapter's history object to its API client each time the action runs.
        episodesAdapter.apiClient.add(episodesAdapter.history);
    }
}
