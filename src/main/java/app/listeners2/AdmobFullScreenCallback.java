package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The AdMob rewarded ad of the featured rows: once it is dismissed or fails to show it is dropped,
 * so the next unlock does not show the same ad twice.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final CastDialogController.CastDialogCallback holder;

    public AdmobFullScreenCallback(CastDialogController.CastDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.controller.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        holder.controller.rewardedAd = null;
    }
}
