package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import access.AccessChecker;
import app.ads.AdmobLoadCallback;
import app.ads.AppodealCloseListener;
import app.ads.MovieFacebookAdListener;
import app.ads.MovieListAdapter;
import app.ads.UnityAdsLoadListener3;
import app.ads.VungleAdCallback;
import session.AppSession;
import app.listeners.ToastUtils;

/**
 * Tap on a row of the player's movie list (mode 2, the only one in use). A forced login without a
 * token, or premium media for a user who is not premium, stops with a message. Otherwise the
 * interstitial of the configured network is shown first, and its listener plays the movie once the
 * ad closes; with no network (or one without a movie-row listener) the movie plays at once.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int mode;
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public MediaClickListener(int mode, MovieListAdapter.MovieViewHolder holder, Media media) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        MovieListAdapter adapter = holder.adapter;
        Context context = adapter.context;
        AppSession session = adapter.appConfig;
        if (session.getSettings().getForceLogin() == 1 && adapter.userPrefs.getUserInfo().getAccessToken() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean premiumUser = AccessChecker.getPremiumStatus(adapter.preferencesA) == 1;
        if (media.getPremium() == 1 && !premiumUser) {
            ToastUtils.showPremiumRequired(context);
            return;
        }
        // Premium users skip the ads.
        String network = premiumUser ? null : session.getSettings().getAdNetwork();
        if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(session.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdCallback(holder, media));
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.setInterstitialCallbacks(new AppodealCloseListener(holder, media));
            Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
        } else if ("UnityAds".equals(network) && session.getSettings().getUnityPlacementId() != null) {
            UnityAds.load(session.getSettings().getUnityPlacementId(), new UnityAdsLoadListener3(holder, media));
        } else if ("Admob".equals(network) && session.getSettings().getAdmobInterstitialId() != null) {
            InterstitialAd.load(context, session.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new AdmobLoadCallback(holder, media));
        } else if ("Facebook".equals(network) && session.getSettings().getFacebookUnitId() != null) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, session.getSettings().getFacebookUnitId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new MovieFacebookAdListener(holder, ad, media)).build());
        } else {
            MovieListAdapter.MovieViewHolder.playMedia(holder, media);
        }
    }
}
