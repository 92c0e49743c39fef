/*
 * Full-screen content callback for the presenter's AdMob ad. Both dismissal and a failed show
 * clear presenter.adMobAd, but only dismissal goes on to presenter.onAdMobAdDismissed.
 */
package app.ui.listeners2;

import app.ui.listeners2.AnimeDetailsPresenter.PresenterAdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final PresenterAdCallback owner;

    public FullScreenAdCallback(PresenterAdCallback owner) { this.owner = owner; }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AnimeDetailsPresenter presenter = owner.presenter;
        // The field is cleared before the dismissal hook runs, so onAdMobAdDismissed never sees
        // the old ad.
        presenter.adMobAd = null;
        presenter.onAdMobAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.presenter.adMobAd = null;
    }
}
