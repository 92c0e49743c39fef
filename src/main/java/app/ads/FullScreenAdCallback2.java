package app.ads;

import logging.AppLogger;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob content callback that starts the movie held by the load callback once the ad is dismissed.
 */
public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final AdmobLoadCallback loadCallback;

    @Override
    public final void onAdShowedFullScreenContent() {
        AppLogger.logger.log("The ad was shown.", new Object[0]);
    }

    public FullScreenAdCallback2(AdmobLoadCallback callback) {
        super();
        this.loadCallback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdmobLoadCallback callback = this.loadCallback;
        AppLogger.logger.log("The ad was dismissed.", new Object[0]);
        // Dismissal is the only event here that starts the movie.
        MovieListAdapter.MovieViewHolder.playMedia(callback.holder, callback.media);
    }
}
