package app.ads;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob load callback for MediaListAdapter2. It shows the ad once loaded and attaches
 * AdmobFullScreenCallback, which plays the media on dismissal.
 */
public final class AdmobLoadCallback extends InterstitialAdLoadCallback
{
    public final MediaListAdapter2 presenter;
    public final Media media;

    public AdmobLoadCallback(MediaListAdapter2 presenter, Media media)
    {
        super();
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
    {
        // The context must be an EasyPlexMainPlayer activity, or the cast throws.
        interstitialAd.show((EasyPlexMainPlayer) presenter.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    /**
     * A failed load does nothing, so the media is not played.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {

    }

}
