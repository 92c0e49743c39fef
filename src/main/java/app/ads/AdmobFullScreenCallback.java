/*
 * Handles an AdMob interstitial shown for a MediaListAdapter2 item. Showing and dismissal are
 * logged, and dismissal plays the media held by the owning load callback.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobFullScreenCallback extends FullScreenContentCallback
{
    public final AdmobLoadCallback owner;

    public AdmobFullScreenCallback(final AdmobLoadCallback loadCallback)
    {
        super();
        owner = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
        Object[] args = new Object[0];
        Timber.d("The ad was shown.", args);
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        Object[] args = new Object[0];
        Timber.d("The ad was dismissed.", args);
        // owner is the presenter-built AdmobLoadCallback, because onAdLoaded attaches this class
        // only on the presenter path.
        MediaListAdapter2.playMedia(owner.presenter, owner.media);
    }

}
