/*
 * Receives Vungle SDK callbacks for both loading and playing an ad: c starts playback of the given
 * placement with a default AdConfig and passes this same object as the play callback, so g on this
 * object sees the play result and forwards the stored activity, flag and media to
 * RewardEarnedListener.
 */
package com.welririo.ateia.ui.moviedetails;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.b0_2;
import com.vungle.warren.h0_2;
import com.welririo.ateia.data.local.entity.Media;

import app.moviedetails.listeners.RewardEarnedListener;

/**
 * Vungle rewarded ad of the movie details screen: once the placement has loaded it is played, and
 * a completed ad (g) plays the movie or opens its downloads. Errors do nothing.
 */
public final class VungleLoadListener implements b0_2, h0_2 {
    public final MovieDetailsActivity activity;
    public final boolean playAfterReward;
    public final Media media;

    public VungleLoadListener(MovieDetailsActivity activity, boolean playAfterReward, Media media) {
        this.activity = activity;
        this.playAfterReward = playAfterReward;
        this.media = media;
    }

    @Override
    public void c(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        // Only a completed play grants the reward, and clicked is ignored, so clicking without
        // finishing does nothing.
        if (completed) {
            // A new listener is built for each completion, and null is passed because g receives
            // no reward object.
            new RewardEarnedListener(activity, playAfterReward, media).onUserEarnedReward(null);
        }
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
