/*
 * Completes the live-channel interstitial flow. MediaInterstitialLoader attaches this callback,
 * and once the ad is dismissed, the loader's adapter and media go to
 * LiveTvListAdapter.startPlayback. Showing the ad only writes a log line.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public final class AdShowFullScreenCallback
        extends FullScreenContentCallback {

    public final MediaInterstitialLoader loader;

    public AdShowFullScreenCallback(MediaInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        Timber.i("The ad was shown.", args);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MediaInterstitialLoader l = loader;
        Object[] args = new Object[0];
        Timber.i("The ad was dismissed.", args);

        LiveTvListAdapter.startPlayback(l.owner, l.media);
    }
}
