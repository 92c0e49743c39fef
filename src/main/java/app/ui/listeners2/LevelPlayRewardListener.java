/*
 * Passes LevelPlay rewarded-video events into the presenter's stream flow. Each instance carries
 * the picked source and list position. After the reward, showNow sends these either to
 * owner.proceed(item, position) or to AnimeDetailsPresenter.proceedWithSource with the owner's
 * presenter. The error toast uses that presenter's context.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.welririo.ateia.R;
import app.ui.listeners2.AnimeDetailsPresenter.PresenterAdCallback;

import streams.StreamSource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * LevelPlay rewarded-video listener. Only onAdRewarded moves on, so closing early, a show failure
 * or no available ad continues nothing; a show failure says the ad is not ready.
 */
public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final PresenterAdCallback owner;
    public final boolean showNow;
    public final StreamSource item;
    /**
     * Used only when showNow is true.
     */
    public final int position;

    public LevelPlayRewardListener(PresenterAdCallback owner, boolean showNow, StreamSource item, int position) {
        this.owner = owner;
        this.showNow = showNow;
        this.item = item;
        this.position = position;
    }

    @Override public void onAdClicked(Placement placement, AdInfo i) {}

    @Override
    public void onAdAvailable(AdInfo ifo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo ifo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo ifo) {
        Toast.makeText(owner.presenter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClosed(AdInfo ifo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo ifo) {
        // Unlike the MAX, Wortise and Vungle listeners, this one requests no new ad after
        // continuing.
        if (showNow)
            owner.proceed(item, position); else AnimeDetailsPresenter.proceedWithSource(owner.presenter, item);
    }
}
