/*
 * Receives AppLovin rewarded-ad events for one stream row, and only the reward event does
 * anything; the load, display, hide, click and failure callbacks are empty, so a failed ad never
 * continues the flow. After a reward it reloads the adapter's ad, then either plays the stream at
 * the stored position or opens the stream dialog, depending on the flag fixed at construction.
 */
package app.ui.listeners3;

import streams.StreamSource;
import app.ui.listeners3.CommentAdapter.CommentHolder;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final boolean autoPlay;
    public final StreamSource media;
    public final int position;
    public final CommentHolder holder;


    public ApplovinRewardListener(CommentHolder commentHolder, boolean z, StreamSource streamSource, int i) {
        this.holder = commentHolder;
        this.autoPlay = z;
        this.media = streamSource;
        this.position = i;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The ad object lives on the adapter and is shared by all of its holders, so this reload
        // serves the next rewarded request from any row.
        holder.adapter.applovinAd.loadAd();
        // True plays the stream at the stored position right away; false opens the dialog for this
        // stream instead.
        if (autoPlay) {
            holder.playAfterAd(media, position);
        } else {
            CommentAdapter.showStreamDialog(holder.adapter, media);
        }

    }
}
