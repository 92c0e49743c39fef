/*
 * Handles clicks in two unrelated modes. Mode 0 starts a rewarded ad for a history entry. It reads
 * the ad network name from the adapter's session settings, matches it against a string resource
 * for each supported SDK, and shows or loads that SDK's ad with a listener carrying the controller
 * and history. It then dismisses the dialog and restarts the home fragment's auto-scroll. Any
 * other mode forwards its untyped fields and the clicked view to
 * PYPLAddressRecommendationFragment.n.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.base.BaseActivity;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.home.HomeFragment2;
import session.AppSession;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object history;
    /**
     * Typed Object because mode 0 stores a Dialog here, while other modes store an
     * AddressValidation.
     */
    public final Object dialog;

    public RewardedAdClickListener(Object holder, Object history, Object dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                final HistoryAdapter.ControllerDialogs c = (HistoryAdapter.ControllerDialogs) holder;
                HistoryAdapter adapter = c.this$0;
                String type = adapter.session.getSettings().getRewardedAdNetwork();
                Context context = adapter.context;
                final History d = (History) history;

                // Names are compared in a fixed order and the first equal resource wins. A name
                // that matches none shows no ad, but the dialog is still dismissed and auto-scroll
                // restarted.
                if (context.getString(R.string.applovin).equals(type)) {
                    // If the ad is not ready, nothing is shown, but the listener below is attached
                    // either way.
                    if (adapter.maxRewardedAd.isReady()) {
                        adapter.maxRewardedAd.showAd();
                    }
                    adapter.maxRewardedAd.setListener(new MaxRewardedListener(c, d));
                } else {
                    AppSession session = adapter.session;
                    if (context.getString(R.string.vungle).equals(type)) {
                        // Load and play are issued back to back with the same placement id, and
                        // only the play call gets a listener holding the controller and history.
                        Vungle.loadAd(session.getSettings().getVungleRewardedId(), new VungleLoadListener());
                        Vungle.playAd(session.getSettings().getVungleRewardedId(), new AdConfig(), new VungleAdListener(c, d));
                    } else if (context.getString(R.string.ironsource).equals(type)) {
                        IronSource.showRewardedVideo(session.getSettings().getIronSourceRewardedId());
                        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(c, d));
                    } else if (context.getString(R.string.unityads).equals(type)) {
                        // This branch only issues a load, handing the controller and history to
                        // RewardAdLoadListener.
                        UnityAds.load(session.getSettings().getUnityRewardedId(), new RewardAdLoadListener(c, d));
                    } else if (context.getString(R.string.admob).equals(type)) {
                        RewardedAd rewardedAd = adapter.rewardedAd;
                        // When the adapter holds no rewarded ad, a short toast is shown instead of
                        // an ad.
                        if (rewardedAd == null) {
                            Toast.makeText(context, "O anúncio premiado ainda não estava pronto", Toast.LENGTH_SHORT).show();
                        } else {
                            rewardedAd.setFullScreenContentCallback(new RewardedAdCallback3(c));
                            // context must be a BaseActivity here and in the Appodeal branch, or
                            // the cast throws ClassCastException.
                            adapter.rewardedAd.show((BaseActivity) context, new RewardSentryListener(c, d));
                        }
                    } else if (context.getString(R.string.facebook).equals(type)) {
                        InterstitialAd ad = new InterstitialAd(context, session.getSettings().getFacebookAdId());
                        InterstitialAdListener2 listener = new InterstitialAdListener2(c, ad, d);
                        // The interstitial is only loaded here, and its listener keeps the ad and
                        // the history.
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if (context.getString(R.string.appodeal).equals(type)) {
                        Appodeal.show((BaseActivity) context, Appodeal.REWARDED_VIDEO);
                        Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(c, d));
                    } else if (context.getString(R.string.wortise).equals(type)) {
                        adapter.wortiseRewardedAd.showAd();
                        adapter.wortiseRewardedAd.setListener(new RewardedAdCallback(c, d));
                    }
                }

                ((Dialog) this.dialog).dismiss();
                ((HomeFragment2) adapter.homeFragment).restartAutoScroll();
                break;
            default:
                // In this mode history and dialog hold the address request and validation objects,
                // reusing the generic fields.
                final PortableShippingAddressRequest k = (PortableShippingAddressRequest) history;
                final AddressValidation j = (AddressValidation) dialog;
                PYPLAddressRecommendationFragment.n((PYPLAddressRecommendationFragment) holder, k, j, v);
                break;
        }
    }
}
