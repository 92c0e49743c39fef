/*
 * Serves three unrelated callback roles in one class, and each entry point reads its two untyped
 * fields differently. As an RxJava error consumer it logs an info-fetch failure for a UUID and
 * tells the download controller's listeners about it. As an ad reward listener it starts streaming
 * a media item. As a b2_2 it passes a new c_2 to scope.p.
 */
package com.welririo.ateia.ui.streaming;

import android.util.Log;

import com.welririo.ateia.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.b2_2;
import io.sentry.h0_2;
import io.sentry.n0_2;

import engine.DownloadController;
import engine.InfoCallback;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class RewardCallback implements OnUserEarnedRewardListener,
        b2_2,
        Consumer {

    /**
     * Each interface method casts owner and extra to its own expected types, so a mismatched pair
     * throws ClassCastException when that callback fires.
     */
    public final Object owner;
    public final Object extra;

    public RewardCallback(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void accept(Object t) {
        Throwable error = (Throwable) t;
        // This path needs owner to be a DownloadController and extra to be a UUID.
        DownloadController fetcher = (DownloadController) this.owner;
        StringBuilder message = new StringBuilder();
        message.append("Getting info ");
        message.append((UUID) this.extra).append(" error: ");
        message.append(Log.getStackTraceString(error));
        Object[] args = new Object[0];
        Timber.d(message.toString(), args);
        // Listeners hear of the failure only when no requests remain pending; otherwise the error
        // is only logged.
        if (fetcher.pending.isEmpty()) {
            for (InfoCallback callback : fetcher.listeners) {
                // Null entries in the listener collection are skipped rather than failing the
                // loop.
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }
    }

    /**
     * The Mobile Ads SDK calls this when the reward is earned; the RewardItem is ignored and the
     * Media in extra is streamed.
     */
    @Override
    public void onUserEarnedReward(RewardItem it) {
        ((StreamingetailsActivity) this.owner).startStreaming((Media) this.extra);
    }

    @Override
    public void b(h0_2 scope) {
        ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.owner;
        scope.p(new io.sentry.android.core.c_2(integration, scope, (n0_2) this.extra));
    }

}
