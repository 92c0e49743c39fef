/*
 * Appodeal interstitial callbacks for a MediaListAdapter2 item. A loaded interstitial is shown in
 * the presenter's activity, and closing it plays the held media. Failures, shows, clicks and
 * expiry are ignored, so the media plays only after a close.
 */
package app.ads;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealCallbacks implements InterstitialCallbacks
{
    public final MediaListAdapter2 presenter;
    public final Media media;

    public AppodealCallbacks(final MediaListAdapter2 presenter, final Media media)
    {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b)
    {
        // presenter.context must be an EasyPlexMainPlayer, or the cast throws ClassCastException
        // before any ad shows.
        Appodeal.show((EasyPlexMainPlayer) presenter.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad()
    {

    }

    @Override
    public void onInterstitialShown()
    {

    }

    @Override
    public void onInterstitialShowFailed()
    {

    }

    @Override
    public void onInterstitialClicked()
    {

    }

    @Override
    public void onInterstitialClosed()
    {
        MediaListAdapter2.playMedia(presenter, media);
    }

    @Override
    public void onInterstitialExpired()
    {

    }

}
