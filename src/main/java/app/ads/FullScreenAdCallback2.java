/*
 * Logs when an AdMob full-screen ad is shown. Once the ad is dismissed, it plays the movie row
 * media held by the AdmobLoadCallback passed in.
 */
package app.ads;

import timber.log.Timber;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final AdmobLoadCallback loadCallback;

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }

    public FullScreenAdCallback2(AdmobLoadCallback callback) {
        super();
        this.loadCallback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobLoadCallback callback = this.loadCallback;
        Timber.d("The ad was dismissed.", new Object[0]);
        // The holder and media are read from the load callback at dismissal time and are not
        // copied into this class.
        MovieListAdapter.MovieViewHolder.playMedia(callback.holder, callback.media);
    }
}
