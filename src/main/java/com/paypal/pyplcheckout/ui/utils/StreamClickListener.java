/*
 * Handles clicks for three kinds of views chosen by the kind passed to the constructor, with
 * target and data cast to match. Kind 0 forwards to PYPLCheckoutUtils.f. Kind 1 decides how an
 * episode from the latest-episodes list may play, checking settings, login, stream availability,
 * videos and premium status in a fixed order, and the first check that matches ends the click. Any
 * other kind opens a featured item's link with a view intent.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.datastore.preferences.protobuf.e_2;

import app.player.dialogs.SerieDetailsDismissListener;

import app.listeners.ToastUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.featureds.Featured;
import com.applovin.impl.adview.h0_2;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import app.listeners2.CastDialogController;
import app.listeners2.LatestEpisodesFragment;
import episodes.EpisodeDialogTimer;
import app.listeners2.RewardAdClickListener;
import app.ui.callbacks.ActionClickListener;
import access.AccessChecker;

public final class StreamClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PYPLCheckoutUtils.f((PEnums.EventCode) this.target, (PYPLCheckoutUtils) this.data, view);
                return;
            case 1:
                LatestEpisodesFragment.LatestEpisodesAdapter latestEpisodesAdapter = (LatestEpisodesFragment.LatestEpisodesAdapter) this.target;
                LatestEpisodesFragment latestEpisodesFragment = latestEpisodesAdapter.fragment;
                // When streaming is blocked (value 1), the click does nothing and shows no
                // message.
                if (latestEpisodesFragment.settingsManager.getSettings().getStreamingBlocked() != 1) {
                    // When login is required, a user whose id is null is stopped here before any
                    // episode data is read.
                    if (latestEpisodesFragment.settingsManager.getSettings().getLoginRequired() == 1 && latestEpisodesFragment.authManager.getUser().getId() == null) {
                                                Toast.makeText(latestEpisodesFragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    LatestEpisodes latestEpisodes = (LatestEpisodes) this.data;
                    if (latestEpisodes.getStreamEnabled() != 1) {
                        Context context = latestEpisodesFragment.context;
                        Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // From here the first matching branch wins. For example, premium 1 with
                    // subscription status 1 plays at once, even when the webview player setting is
                    // 1, because that check comes first.
                    if (latestEpisodes.getVideos().isEmpty()) {
                        ToastUtils.showNoVideos(latestEpisodesFragment.context);
                        return;
                    } else if (latestEpisodes.getPremium().intValue() == 1 && AccessChecker.getSubscriptionStatus(latestEpisodesFragment.preferences) == 1) {
                        latestEpisodesFragment.authManager.getUser();
                        latestEpisodesAdapter.playEpisode(latestEpisodes);
                        return;
                    } else if (latestEpisodesFragment.settingsManager.getSettings().getWebviewPlayer() == 1) {
                        Dialog dialog = new Dialog(latestEpisodesFragment.context);
                        WindowManager.LayoutParams layoutParams = e_2.setBackground(h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.episode_webview, false), Color.TRANSPARENT);
                        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                        // The dialog fills the window.
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        latestEpisodesFragment.timer = new EpisodeDialogTimer(dialog, latestEpisodes, latestEpisodesAdapter).start();
                        dialog.show();
                        // The attributes are set on the window after show, so the gravity and
                        // full-window size set above apply to the shown dialog.
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    } else if (latestEpisodesFragment.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && AccessChecker.getSubscriptionStatus(latestEpisodesFragment.preferences) == 0) {
                        Dialog dialog2 = new Dialog(latestEpisodesFragment.context);
                        WindowManager.LayoutParams layoutParams2 = e_2.setBackground(h0_2.setUpDialog(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, false), Color.TRANSPARENT);
                        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog2, layoutParams2);
                        layoutParams2.gravity = Gravity.BOTTOM;
                        layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(dialog2, latestEpisodes, latestEpisodesAdapter));
                        dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(1, latestEpisodesAdapter, dialog2));
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new SerieDetailsDismissListener(dialog2, 1));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        return;
                    } else if (latestEpisodesFragment.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                        latestEpisodesAdapter.playEpisode(latestEpisodes);
                        return;
                    } else if (AccessChecker.getSubscriptionStatus(latestEpisodesFragment.preferences) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                        latestEpisodesAdapter.playEpisode(latestEpisodes);
                        return;
                    } else {
                        // Everything else ends here, such as a premium episode for an unsubscribed
                        // user with the webview player off.
                        ToastUtils.showPremiumRequired(latestEpisodesFragment.context);
                        return;
                    }
                }
                return;
            default:
                // In the default kind, target is the cast dialog callback and data is the featured
                // item, and the link opens through the controller's context.
                CastDialogController.CastDialogCallback castDialogCallback = (CastDialogController.CastDialogCallback) this.target;
                castDialogCallback.getClass();
                Featured featured = (Featured) this.data;
                String link = featured.getLink();
                CastDialogController castDialogController = castDialogCallback.controller;
                // A null or empty link falls back to the URL held in R.string.welririo.
                if (link != null && !featured.getLink().isEmpty()) {
                    castDialogController.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                    return;
                } else {
                    castDialogController.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(castDialogController.context.getString(R.string.welririo))));
                    return;
                }
        }
    }

    /**
     * The kind picks the branch in onClick and must agree with the types of target and data. Kind
     * 0 needs an EventCode and a PYPLCheckoutUtils, kind 1 an episodes adapter and a
     * LatestEpisodes, and any other kind a CastDialogCallback and a Featured.
     */
    public StreamClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
