package app.player.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;

import app.databinding.HistoryItemBinding;
import host.HostController;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;

/**
 * The watching-history list a screen creates (see {@link PlayerFragment}). It holds the rewarded
 * ad of the configured network for the watch-ads dialog: the AdMob one as {@code rewardedAd},
 * the Wortise one as {@code wortiseRewardedAd}.
 */
public final class HistoryAdapter extends PlayerFragment {
    public final AppSession settingsManager;
    public RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    private boolean adsLoaded;

    public HistoryAdapter(Context context, AppSession session, NetworkStatus account, ApiClient apiClient,
                          SharedPreferences preferences, HostController host, Object homeFragment) {
        super(context, session, account, apiClient, preferences, host, homeFragment);
        this.settingsManager = session;
    }

    /**
     * Once per list: AppLovin and Wortise ads are created and loaded, AdMob's is requested and
     * kept when it arrives. Other networks load when the dialog asks for them.
     */
    @Override
    protected void loadRewardedAd() {
        if (adsLoaded) {
            return;
        }
        adsLoaded = true;
        String network = session.getSettings().getRewardedAdNetwork();
        if (context.getString(R.string.applovin).equals(network) && context instanceof Activity) {
            maxRewardedAd = MaxRewardedAd.getInstance(session.getSettings().getApplovinRewardUnitId(), (Activity) context);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.wortise).equals(network)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, session.getSettings().getWortiseRewardedId());
            super.rewardedAd = wortiseRewardedAd;
            wortiseRewardedAd.loadAd();
        } else if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, session.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    /** A row of the list; see {@link PlayerFragment.PlayerFragmentHelper}. */
    public static final class ControllerDialogs extends PlayerFragment.PlayerFragmentHelper {
        public final HistoryAdapter host;
        public final HistoryAdapter adapter;

        public ControllerDialogs(HistoryAdapter adapter, HistoryItemBinding binding) {
            super(adapter, binding);
            this.host = adapter;
            this.adapter = adapter;
        }

        /** The row's observer as the movie sheets name it; see {@link PlayerFragment.PlayerFragmentHelper.SourceOptionHolder}. */
        public abstract static class Observer extends PlayerFragment.PlayerFragmentHelper.SourceCoordinator {
            protected Observer(ControllerDialogs row, History history) {
                super(row, history);
            }
        }
    }
}
