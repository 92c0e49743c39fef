/*
 * Starts the rewarded-ad step for an episode when its dialog button is tapped. It reads the
 * configured rewarded network name from the settings and compares it with each network's string
 * resource. It starts the matching network's ad with its configured id and attaches a listener
 * built with the adapter and episode. The Facebook branch loads an interstitial instead of a
 * rewarded ad, a name that matches no network does nothing, and the dialog is dismissed in every
 * case.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.base.BaseActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

public final class RewardAdClickListener implements View.OnClickListener
{
    public final LatestEpisodesFragment.LatestEpisodesAdapter host;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public RewardAdClickListener(
            Dialog dialog,
            LatestEpisodes episode,
            LatestEpisodesFragment.LatestEpisodesAdapter host)
    {
        this.host = host;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        LatestEpisodesFragment.LatestEpisodesAdapter host = this.host;
        LatestEpisodesFragment fragment = host.fragment;
        String name = fragment.services.getSettings().getRewardedNetwork();
        LatestEpisodes episodes = this.episode;
        // Names are compared with string resources, so the stored setting must match the resource
        // text exactly. Calling equals on the resource side keeps a null setting from throwing.
        if (fragment.context.getString(R.string.wortise).equals(name))
        {
            fragment.rewardedAd = new RewardedAd(fragment.context, fragment.services.getSettings().getWortiseRewardedId());
            fragment.rewardedAd.loadAd();
            fragment.rewardedAd.showAd();
            fragment.rewardedAd.setListener(new RewardedAdListener2(host, episodes));
        }
        else if (fragment.context.getString(R.string.applovin).equals(name))
        {
            fragment.maxRewardedAd = MaxRewardedAd.getInstance(fragment.services.getSettings().getApplovinRewardedId(), (BaseActivity) fragment.context);
            fragment.maxRewardedAd.loadAd();
            if (fragment.maxRewardedAd.isReady()) {
                fragment.maxRewardedAd.showAd();
            }

            fragment.maxRewardedAd.setListener(new EpisodeMaxRewardListener(host, episodes));
        }
        else if (fragment.context.getString(R.string.vungle).equals(name))
        {
            Vungle.loadAd(fragment.services.getSettings().getVungleAppId(), new VungleLoadListener());
            Vungle.playAd(fragment.services.getSettings().getVungleAppId(), new AdConfig(), new RewardAdLoadListener(host, episodes));
        }
        else if (fragment.context.getString(R.string.ironsource).equals(name))
        {
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(fragment.services.getSettings().getIronsourcePlacement());
            IronSource.setLevelPlayRewardedVideoListener(new EpisodeIronSourceRewardListener(host, episodes));
        }
        else if (fragment.context.getString(R.string.unityads).equals(name))
        {
            // Unity only starts a load here, passing the adapter and episode to
            // UnityRewardLoadListener.
            UnityAds.load(fragment.services.getSettings().getUnityRewardedId(), new UnityRewardLoadListener(host, episodes));
        }
        else if (fragment.context.getString(R.string.admob).equals(name))
        {
            // AdMob uses an ad already stored on the fragment. If there is none, a short toast is
            // shown and nothing else happens. Otherwise a RewardedAdDismissCallback is attached,
            // and an h_2 object built with the adapter and episode is passed to show.
            final com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = fragment.admobRewardedAd;
            if (rewardedAd == null) {
                Toast.makeText(fragment.context, "Não foi possível carrega o anúncio!", Toast.LENGTH_SHORT).show();
            } else {
                fragment.admobRewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(host));
                fragment.admobRewardedAd.show((BaseActivity) fragment.context, new com.google.firebase.remoteconfig.internal.h_2(host, episodes));
            }
        }
        else if (fragment.context.getString(R.string.facebook).equals(name))
        {
            InterstitialAd adfacebook = new InterstitialAd(fragment.context, fragment.services.getSettings().getFacebookInterstitialId());
            InterstitialEpisodeListener interstitialAdExtendedListener =
                    new InterstitialEpisodeListener(host, adfacebook, episodes);
            adfacebook.loadAd(adfacebook.buildLoadAdConfig().withAdListener(interstitialAdExtendedListener).build());

        }
        else if (fragment.context.getString(R.string.appodeal).equals(name))
        {
            // Appodeal is shown first, then an AppodealRewardCallback holding the adapter and
            // episode is registered.
            Appodeal.show((BaseActivity) fragment.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(host, episodes));
        }
        // This runs for every branch, including an unmatched network name.
        dialog.dismiss();
    }
}
