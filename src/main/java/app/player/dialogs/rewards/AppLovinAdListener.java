package app.player.dialogs.rewards;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import api.models.MediaCatalog;
import app.player2.PlayerViewModel2;
import sources.SourceInfo;
import util.PlayerUtils;

/**
 * AppLovin ad shown before the player plays a picked source: when it is closed the source at
 * index plays (an episode when the playing title is a series, a channel otherwise). When it
 * cannot be displayed nothing plays and the user is told the ad is not ready.
 */
public final class AppLovinAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final SourceInfo source;
    public final int index;

    public AppLovinAdListener(EasyPlexMainPlayer player, SourceInfo source, int index) {
        this.player = player;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if ("1".equals(((PlayerViewModel2) player.getController()).getSourceLabel())) {
            player.playEpisode((MediaCatalog) source, index);
        } else {
            player.playWithoutAd((MediaCatalog) source, index);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        PlayerUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
    }
}
