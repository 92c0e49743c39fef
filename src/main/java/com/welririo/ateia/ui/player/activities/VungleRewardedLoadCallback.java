package com.welririo.ateia.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

import sources.SourceInfo;

/**
 * Vungle rewarded ad asked for before the player plays a picked source: once the placement has an
 * ad it is played, and when it ends completed the source at index plays (see
 * UnityRewardedLoadListener). An ad that fails to load or play plays nothing.
 */
public final class VungleRewardedLoadCallback implements b0_2 {
    public final EasyPlexMainPlayer player;
    public final SourceInfo source;
    public final int index;

    public VungleRewardedLoadCallback(EasyPlexMainPlayer player, SourceInfo source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public void c(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), new h0_2() {
            @Override
            public void a(VungleException exception, String id) {
            }

            @Override
            public void b(String id) {
            }

            @Override
            public void c(String id) {
            }

            @Override
            public void d(String id) {
            }

            @Override
            public void e(String id) {
            }

            @Override
            public void f(String id) {
            }

            /** The ad ended; only a completed one plays the source. */
            @Override
            public void g(String id, boolean completed, boolean clicked) {
                if (completed) {
                    UnityRewardedLoadListener.playAfterAd(player, source, index);
                }
            }

            @Override
            public void h(String id) {
            }

            @Override
            public void i(String id) {
            }
        });
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }
}
