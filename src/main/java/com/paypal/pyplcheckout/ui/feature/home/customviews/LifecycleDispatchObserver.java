/*
 * Observes LiveData for a view or activity held as a KeyEvent.Callback, with the kind fixed at
 * construction deciding the casts. Kind 0 forwards a contingency event to a static helper. Every
 * other kind treats the value as a Media item and fills a trailer preview screen: it picks and
 * starts a trailer, then sets the poster, title, info, overview, banner and toolbar, and binds the
 * media last.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import app.listeners.AppUtils;
import app.listeners.ToastUtils;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public final class LifecycleDispatchObserver implements Observer {
    public final int kind;
    public final KeyEvent.Callback target;

    public LifecycleDispatchObserver(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                PayPalExitLoadingSpinner.b((PayPalExitLoadingSpinner) this.target, (ContingencyEventsModel) value);
                return;
            default:
                Media media = (Media) value;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // The trailer source setting chooses the trailer. "All" passes both trailer
                // sources to playTrailers. "Youtube" with a non-empty YouTube trailer plays that
                // trailer with the flag true. Otherwise the direct trailer URL plays with false,
                // and with no URL a no-trailer toast is shown. For example, "Youtube" with an
                // empty YouTube trailer and a non-empty URL plays the URL, and the screen setup
                // below runs in every branch, the toast included.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.playTrailers(media.getYoutubeTrailer(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (!trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") || media.getYoutubeTrailer() == null || media.getYoutubeTrailer().isEmpty()) {
                    if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                        trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), false);
                    } else {
                        ToastUtils.showNoTrailer(trailerPreviewActivity);
                    }
                } else {
                    trailerPreviewActivity.playTrailer(media.getYoutubeTrailer(), media.getName(), media.getBackdropPath(), true);
                }
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                String name = media.getName();
                trailerPreviewActivity.binding.title.setText(name);
                trailerPreviewActivity.showInfo(media.getInfo());
                String subtitle = media.getOverview();
                trailerPreviewActivity.binding.overview.setText(subtitle);
                AppUtils.setupBanner(trailerPreviewActivity, trailerPreviewActivity.binding.bannerContainer, null);
                AppUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar);
                trailerPreviewActivity.bindMedia(media);
                return;
        }
    }
}
