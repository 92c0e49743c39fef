package com.welririo.ateia.ui.streaming;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob's rewarded ad on the channel's unlock dialog: once it closes it is spent, so the screen drops
 * it (the reward itself comes through RewardCallback).
 */
public final class StreamingetailsActivity$12 extends FullScreenContentCallback {
    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$12(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
