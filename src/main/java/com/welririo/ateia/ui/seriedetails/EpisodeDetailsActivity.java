package com.welririo.ateia.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import javax.inject.Inject;

import app.listeners.AppUtils;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners3.StreamSourceCallback;
import dagger.android.AndroidInjection;
import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;

/**
 * Shows one episode of a series or an anime, as a notification or the latest-episodes list opens
 * it (the episode comes in the "movie" extra): its still, names and overview, and a play button
 * behind the premium and ad gates. Playing records the episode in the watch history.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    /** Values the app's shared listeners read from this class. */
    public static final int NONE = 0;
    public static final int REQUEST_CODE = 0;
    public static int screenType;

    @Inject
    public AppSession settingsManager;
    @Inject
    public NetworkStatus authManager;
    /** The signed-in account's token. */
    @Inject
    public AdManager tokenManager;
    @Inject
    public ApiClient repository;
    @Inject
    public SharedPreferences preferences;

    /** The settings, under the names the listeners use. */
    public AppSession appSession;
    public AppSession session;
    public LatestEpisodes episode;
    /** The watch-history entry of the episode, saved when it plays. */
    public History media;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    /** The countdown of the ad web view that unlocks the episode. */
    public CountDownTimer countDownTimer;
    /** The ad web view dialog of the countdown, and whether its page is loaded. */
    public Dialog adDialog;
    public boolean adShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.episode_details);
        appSession = settingsManager;
        session = settingsManager;
        episode = getIntent().getParcelableExtra("movie");

        ((TextView) findViewById(R.id.serie_name)).setText(episode.getName());
        ((TextView) findViewById(R.id.text_movie_title)).setText(episode.getEpisodeName());
        ((TextView) findViewById(R.id.text_overview_label)).setText(episode.getOverview());
        AppUtils.loadImage(this, episode.getBackdropPath(), (ImageView) findViewById(R.id.image_movie_poster));
        findViewById(R.id.backbutton).setOnClickListener(v -> finish());
        findViewById(R.id.PlayButtonIcon).setOnClickListener(new ActionClickListener(3, this, episode));
        loadRewardedAd();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /** Loads the AdMob rewarded ad the ad gate shows, unless one is held already. */
    public void loadRewardedAd() {
        if (rewardedAd != null) {
            return;
        }
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        rewardedAd = null;
                    }
                });
    }

    /** The rewarded ad was closed: it is used up, so the next one is loaded. */
    public void onInterstitialClosed() {
        rewardedAd = null;
        loadRewardedAd();
    }

    /**
     * Plays the episode: an embedded player for embed links, the resolver for hoster links (its
     * callback picks the quality), the app's player for a direct link.
     */
    public void playEpisode(LatestEpisodes latest) {
        if (latest.getEmbedFlag() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", latest.getLink());
            startActivity(intent);
        } else if (latest.getSupportedHosts() == 1) {
            VideoResolver resolver = new VideoResolver(this);
            resolver.callback = new StreamSourceCallback(this, latest);
            resolver.resolve(latest.getLink());
        } else {
            playEpisode(latest, latest.getLink());
        }
    }

    /** Plays the episode after an ad. */
    public void startEpisode(LatestEpisodes latest) {
        playEpisode(latest);
    }

    /** Plays a picked quality of the episode in the app's player. */
    public void loadEpisodeStream(LatestEpisodes latest, String url) {
        playEpisode(latest, url);
    }

    /** Hands the episode's stream to the app's player and records it in the watch history. */
    public void playEpisode(LatestEpisodes latest, String url) {
        String type = "anime".equals(latest.getType()) ? "anime" : "1";
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(latest.getTvShowId(), null, latest.getServer(),
                type, latest.getName(), url, latest.getBackdropPath(), null, latest.getEpisodeId(),
                latest.getSeasonId(), latest.getEpisodeId(), latest.getSeason(), latest.getEpisodeName(),
                latest.getSeasonNumber(), latest.getEpisodeNumber(), latest.getEpisodeId(), latest.getPremium(),
                latest.getHls(), latest.getImdbId(), latest.getPosterPath(), 0, 0, null, latest.getName(),
                latest.getVoteAverage(), latest.getDrmUuid(), latest.getDrmLicenseUri(), latest.getDrm()));
        intent.putExtra("movie", (Parcelable) latest);
        media = new History(String.valueOf(latest.getTvShowId()), String.valueOf(latest.getTvShowId()),
                latest.getBackdropPath(), latest.getName(), latest.getPosterPath(), url);
        new Thread(() -> repository.save(media)).start();
        startActivity(intent);
    }
}
