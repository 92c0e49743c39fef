package app.player.dialogs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Full-screen callback of the AdMob rewarded ad shown for a history entry: once the ad is closed
 * it is used up, so the list drops it and requests the next one (RewardedAdCallback2 keeps it).
 */
public final class RewardedAdCallback3 extends FullScreenContentCallback {
    public final HistoryAdapter.ControllerDialogs holder;

    public RewardedAdCallback3(HistoryAdapter.ControllerDialogs holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        HistoryAdapter adapter = holder.adapter;
        adapter.rewardedAd = null;
        RewardedAd.load(adapter.context, adapter.session.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(),
                new RewardedAdCallback2(holder));
    }
}
