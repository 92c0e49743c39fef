/*
 * Live-channel counterpart of GoogleInterstitialLoader. It holds the LiveTvListAdapter and the
 * Media it guards and shows the loaded Google Mobile Ads interstitial. It then passes itself to
 * AdShowFullScreenCallback, which starts playback from these two fields after dismissal.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.AppUtils;

public final class MediaInterstitialLoader extends InterstitialAdLoadCallback {

    public final LiveTvListAdapter owner;
    public final Media media;

    public MediaInterstitialLoader(LiveTvListAdapter owner,
                                   Media media) {
        super();
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        // Uses the adapter's context both for the toast and to read the not-ready string.
        AppUtils.showToast(owner.context, owner.context.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        LiveTvListAdapter adapter = owner;
        // adapter.context must be an EasyPlexMainPlayer. A load failure keeps the channel locked
        // and says the ad is not ready.
        interstitialAd.show((EasyPlexMainPlayer) adapter.context);
        // The callback reads owner and media from this loader; both are final, so they stay as set
        // at construction until dismissal.
        interstitialAd.setFullScreenContentCallback(new AdShowFullScreenCallback(this));
    }
}
