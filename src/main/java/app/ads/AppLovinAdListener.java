/*
 * Bound to one MediaViewHolder and one Media, and set as listener on the adapter's shared AppLovin
 * MAX interstitial. Only hiding the ad leads to playback, and that same event reloads the
 * interstitial for the next unlock.
 */
package app.ads;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.listeners.AppUtils;

public final class AppLovinAdListener implements MaxAdListener
{
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public AppLovinAdListener(final MediaListAdapter.MediaViewHolder holder, final Media media)
    {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        // Plays first, then reloads, so the shared maxInterstitial is ready for the next click in
        // this adapter.
        MediaListAdapter.playMedia(holder.adapter, media);
        holder.adapter.maxInterstitial.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad)
    {

    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {

    }

    @Override
    public void onAdClicked(MaxAd ad)
    {

    }

    /**
     * A load failure does nothing. A display failure keeps the media locked and says the ad is
     * not ready. Playback depends on onAdHidden alone.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        // The message uses the adapter's context, since this listener stores no Context of its
        // own.
        AppUtils.showMessage(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
    }

}
