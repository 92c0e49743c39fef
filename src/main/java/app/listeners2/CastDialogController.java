package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.images.WebImage;
import com.vungle.warren.Vungle;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.ui.player.activities.EmbedActivity;

import java.util.List;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.model.featureds.Featured;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.resolver.SourceFetcher;
import app.resolver.VideoResolver;
import app.ui.listeners2.CastOrPlayerDialogListener;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import streams.StreamSource;
import app.cast.CastSessionHolder;
import app.listeners.AppUtils;
import app.listeners.ToastUtils;
import app.playback.PlaybackRequest;
import io.reactivex.disposables.CompositeDisposable;
import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import repository.AuthRepository;
import session.AppSession;
import settings.SettingsResponse;
import streams.StreamLink;
import home.DetailsHelper;

/**
 * What the featured media rows (movies, series, animes and live streams) act through: the screen's
 * context, the settings, the signed-in account and the repositories. Each row is a
 * {@link CastDialogCallback}; its listeners look the media up, check access, gate free media behind a
 * rewarded ad when "watch ads to unlock" is on, and then play the media or open its screen.
 * <p>
 * The listeners reach the same objects under several names: the settings are {@link #settings},
 * {@link #userSettings}, {@link #settingsManager}, {@link #appSession}, {@link #session} and
 * {@link #appContext}; the account is {@link #authManager} and {@link #authSession}; the token holder is
 * {@link #adManager}, {@link #playbackHelper} and {@link #tokenManager}; the API client is
 * {@link #apiClient}, {@link #api}, {@link #mediaRepository} and {@link #repository}; the row's
 * controller is {@code controller}, {@code outer}, {@code owner}, {@code adapter} and {@code this$0}.
 */
public class CastDialogController {

    /** Screens the rows open by class name, so this class does not depend on them being built. */
    static final String MOVIE_SCREEN = "com.welririo.ateia.ui.moviedetails.MovieDetailsActivity";
    static final String SERIE_SCREEN = "com.welririo.ateia.ui.seriedetails.SerieDetailsActivity";
    static final String ANIME_SCREEN = "com.welririo.ateia.ui.animes.AnimeDetailsActivity";

    public final Context context;
    public final AppSession settings;
    public final AppSession userSettings;
    public final AppSession settingsManager;
    public final AppSession appSession;
    public final AppSession session;
    public final AppSession appContext;
    public final NetworkStatus authManager;
    public final NetworkStatus authSession;
    public final AdManager adManager;
    public final AdManager playbackHelper;
    public final AdManager tokenManager;
    public final SharedPreferences preferences;
    public final ApiClient apiClient;
    public final ApiClient api;
    public final ApiClient mediaRepository;
    public final ApiClient repository;
    public final AuthRepository authRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The web-view ad countdowns running before playback or a download, and whether their page has loaded. */
    public CountDownTimer adTimer;
    public boolean adWebViewLoaded;
    public CountDownTimer adsTimer;
    public boolean webViewLoaded;

    /** The ads the rows show: the AdMob interstitial and rewarded ad, AppLovin MAX's and Wortise's rewarded ads. */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    /** State of the last row acted on. */
    public boolean isFavorite;
    public Series series;
    public PlaybackRequest playbackRequest;
    public String genre;
    public String genreName;
    public String sourceName;

    /** The hoster-link resolver the rows' listeners hand a callback to, under both names they use. */
    public final VideoResolver resolver;
    public final VideoResolver videoResolver;
    /** The settings, the account, the preferences and the subscriptions under the names the login check and the favourites read. */
    public final AppSession sessionStore;
    public final NetworkStatus authStore;
    public final SharedPreferences sharedPreferences;
    public final CompositeDisposable subscriber;
    /** More state of the last row acted on: its favourite flag, request, season, genre, profile and stream. */
    public boolean favorite;
    public PlaybackRequest playbackModel;
    public String seasonTitle;
    public String mediaGenre;
    public String profileId;
    public String streamSource;
    public Animes anime;
    public Animes selectedAnime;
    /** The countdown before a server's stream starts (see MediaPlayObserver). */
    public CountDownTimer countDownTimer;
    /** The home screen, which shows the full-screen ad after an ad dialog; null until it sets itself. */
    public DetailsHelper detailsHelper;

    public CastDialogController(Context context, AppSession settings, NetworkStatus account, AdManager tokens,
                                SharedPreferences preferences, ApiClient apiClient, AuthRepository authRepository) {
        this.context = context;
        this.settings = settings;
        this.userSettings = settings;
        this.settingsManager = settings;
        this.appSession = settings;
        this.session = settings;
        this.appContext = settings;
        this.authManager = account;
        this.authSession = account;
        this.adManager = tokens;
        this.playbackHelper = tokens;
        this.tokenManager = tokens;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.api = apiClient;
        this.mediaRepository = apiClient;
        this.repository = apiClient;
        this.authRepository = authRepository;
        this.resolver = new VideoResolver(context);
        this.videoResolver = resolver;
        this.sessionStore = settings;
        this.authStore = account;
        this.sharedPreferences = preferences;
        this.subscriber = disposables;
    }

    /**
     * One featured row. After the access checks its listeners either play the media at once or, for
     * free media with ad unlocking on, call {@link #loadRewardedAd}; the reward then continues through
     * the play or open method named by the media type ("movie", "serie", "anime", "streaming").
     */
    public static class CastDialogCallback extends RecyclerView.ViewHolder {

        /** The Appodeal ad types the rewarded unlock initialises. */
        public static int defaultType = Appodeal.REWARDED_VIDEO;

        public final CastDialogController controller;
        public final CastDialogController outer;
        public final CastDialogController owner;
        public final CastDialogController adapter;
        public final CastDialogController this$0;
        /** The favourite toggle of a featured row (icon and label); set when the row shows one. */
        public databinding.ItemFeaturedBinding binding;

        public CastDialogCallback(@NonNull CastDialogController controller, @NonNull View itemView) {
            super(itemView);
            this.controller = controller;
            this.outer = controller;
            this.owner = controller;
            this.adapter = controller;
            this.this$0 = controller;
        }

        /** Answer of the online "remove from favourites": the row is no longer a favourite. */
        public static final class RemoveFavoriteObserver extends io.reactivex.observers.DisposableObserver<Object> {
            public final CastDialogCallback host;

            public RemoveFavoriteObserver(CastDialogCallback host) {
                this.host = host;
            }

            @Override
            public void onNext(Object result) {
                host.controller.isFavorite = false;
                Toast.makeText(host.controller.context, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }

        /** Answer of the online "add to favourites": the row is a favourite now. */
        public static final class AddFavoriteObserver extends io.reactivex.observers.DisposableObserver<Object> {
            public final CastDialogCallback host;

            public AddFavoriteObserver(CastDialogCallback host) {
                this.host = host;
            }

            @Override
            public void onNext(Object result) {
                host.controller.isFavorite = true;
                Toast.makeText(host.controller.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }

        /**
         * Shows a rewarded ad from the network named in the settings; earning the reward plays or opens
         * the media by type. An AdMob or Appodeal ad that does not come tells the user it is not
         * ready, and nothing plays; a Vungle load error is dropped the same way (VungleAdCallback).
         */
        public static void loadRewardedAd(Media media, String type, CastDialogCallback host) {
            CastDialogController controller = host.controller;
            Context context = controller.context;
            SettingsResponse settings = controller.settings.getSettings();
            String network = settings.getRewardedNetwork();
            if (context.getString(R.string.admob).equals(network)) {
                RewardedAd.load(context, settings.getAdmobRewardUnitId(), new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                controller.rewardedAd = rewardedAd;
                                rewardedAd.show((Activity) context, new RewardEarnedListener2(media, type, host));
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                controller.rewardedAd = null;
                                Toast.makeText(context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                            }
                        });
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(settings.getVunglePlacementId(), new VungleAdCallback(media, type, host));
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.setRewardedVideoCallbacks(new AppodealUnlock(media, type, host));
                Appodeal.initialize(context, settings.getAppodealAppKey(), defaultType, new InitializationCallback());
            } else {
                // No rewarded network is set up, so the media stays locked.
                Toast.makeText(context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }
        }

        /** "Ads before play" is the same setting as watching ads to unlock: the same rewarded ad. */
        public static void showAdBeforePlay(Media media, String type, CastDialogCallback host) {
            loadRewardedAd(media, type, host);
        }

        public static void loadAdThenPlay(Media media, String type, CastDialogCallback host) {
            loadRewardedAd(media, type, host);
        }

        /** Requests the next AdMob interstitial once the last one is used; it stays null while none loads. */
        public void reloadAds() {
            CastDialogController controller = this.controller;
            InterstitialAd.load(controller.context, controller.settings.getSettings().getAdmobInterstitialId(),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            controller.interstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            controller.interstitialAd = null;
                        }
                    });
        }

        /**
         * Plays the media's first video (or, without videos, its first download link): a hoster link is
         * resolved first, a link flagged embed opens in the embed player, any other one in the built-in
         * player.
         */
        public void playMedia(Media media) {
            Context context = controller.context;
            List<StreamLink> links = media.getVideos() != null && !media.getVideos().isEmpty()
                    ? media.getVideos() : media.getDownloads();
            if (links == null || links.isEmpty()) {
                ToastUtils.showStreamUnavailable(context);
                return;
            }
            StreamLink link = links.get(0);
            if (link.getSupportedHosts() == 1) {
                // A hoster page: its video links are resolved first, then picked (ResolverHost).
                controller.resolver.callback = new ResolverHost(this, media, link, 0);
                controller.resolver.resolve(link.getLink());
            } else if (link.getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link.getLink());
                context.startActivity(intent);
            } else {
                AppUtils.playMedia(context, link.getLink(), media, link);
            }
        }

        public void loadStream(Media media) {
            playMedia(media);
        }

        /** The web page shown before a server's stream counted down (ServerCountdownTimer): it plays. */
        public void bindMedia(Media media) {
            playMedia(media);
        }

        public void playMovie(Media media) {
            playMedia(media);
        }

        public void playStreaming(Media media) {
            playMedia(media);
        }

        /** Series and animes have no single video: their screen lists the episodes. */
        public void playSerie(Media media) {
            openScreen(SERIE_SCREEN, media);
        }

        public void playAnime(Media media) {
            openScreen(ANIME_SCREEN, media);
        }

        public void openMovie(Media media) {
            playMovie(media);
        }

        public void openStreaming(Media media) {
            playStreaming(media);
        }

        public void openSerie(Media media) {
            playSerie(media);
        }

        public void openAnime(Media media) {
            playAnime(media);
        }

        /** The stream link picked in the server list, with the player chooser off: played at once. */
        public void playMedia(int index, Media media, String url) {
            AppUtils.playMedia(controller.context, url, media, media.getVideos().get(index));
        }

        /** The built-in player picked in the player chooser. */
        public void chooseSource(int index, Media media, String url) {
            playMedia(index, media, url);
        }

        /** A link flagged embed (type 1) plays in the embed player. */
        public void playStreamUrl(String url) {
            Intent intent = new Intent(controller.context, EmbedActivity.class);
            intent.putExtra("link", url);
            controller.context.startActivity(intent);
        }

        /** Direct play: the built-in player with the link's subtitle; the request stays on the controller. */
        public void launchStream(Media media, String url, String subtitleUrl, StreamLink link) {
            PlaybackRequest request = AppUtils.movieRequest(media, url, link);
            request.subtitleUrl = subtitleUrl;
            controller.playbackRequest = request;
            AppUtils.startPlayer(controller.context, request, media);
        }

        /** Casts the link to the connected receiver: a play-now / queue popup over the row. */
        public void castStream(Media media, String url) {
            RemoteMediaClient client = remoteClient(androidx.fragment.app.CastSessions.current(controller.context));
            if (client != null) {
                showQueueMenu(new CastMenuItemListener(this, castInfo(media, url), client));
            }
        }

        public void startCasting(Media media, CastSession session, String url) {
            RemoteMediaClient client = remoteClient(session);
            if (client != null) {
                showQueueMenu(new CastQueueMenuListener(this, castInfo(media, url), client));
            }
        }

        public void castMedia(Media media, CastSession session, String url) {
            startCasting(media, session, url);
        }

        /** What the receiver shows for the media: its title and poster. */
        MediaInfo castInfo(Media media, String url) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle() != null ? media.getTitle() : media.getName());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            return new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        }

        /** The queue popup over the row; the detached one while the local queue is not the receiver's. */
        void showQueueMenu(PopupMenu.OnMenuItemClickListener listener) {
            CastSessionHolder queue = CastSessionHolder.getInstance(controller.context);
            PopupMenu popup = new PopupMenu(controller.context, itemView);
            popup.getMenuInflater().inflate(queue.detached || queue.queue.isEmpty()
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(listener);
            popup.show();
        }

        /** The session's media client; none while no receiver is connected. */
        static RemoteMediaClient remoteClient(CastSession session) {
            return session == null ? null : session.getRemoteMediaClient();
        }

        // ---- what the row's stream, cast and download listeners call

        /** A picked quality: played here, or cast when a receiver is connected; the link sits at {@code index}. */
        public static void startCastStream(CastDialogCallback host, Media media, String url, String label, int index) {
            CastSession session = androidx.fragment.app.CastSessions.current(host.controller.context);
            if (session != null && session.isConnected()) {
                host.castMedia(media, session, url);
            } else {
                AppUtils.playMedia(host.controller.context, url, media, linkAt(media, index));
            }
        }

        /** The built-in player picked for a resolved quality: it plays with the media's link at {@code index}. */
        public static void onServerSelected(CastDialogCallback host, Media media, String label, String url, int index) {
            AppUtils.playMedia(host.controller.context, url, media, linkAt(media, index));
        }

        /** Casts the picked quality of the media to the connected receiver (the queue popup). */
        public static void launchCast(CastDialogCallback host, Media media, String url, String label, int position) {
            host.castStream(media, url);
        }

        /** Plays the episode's picked quality in the built-in player. */
        public static void startStream(CastDialogCallback host, String url, StreamSource source, Media media, StreamLink link) {
            AppUtils.startStream(host.controller.context, url, source);
        }

        /** The same for the link at {@code position} of the episode. */
        public static void startStream(CastDialogCallback host, int position, String url, StreamSource source, Media media, StreamLink link) {
            startStream(host, url, source, media, link);
        }

        public static void playEpisode(CastDialogCallback host, int index, String url, StreamSource source, Media media, StreamLink link) {
            startStream(host, url, source, media, link);
        }

        /** Casts one episode's link with the episode's title and still (the queue popup over the row). */
        public void castStream(StreamSource source, CastSession session, String url, Media media) {
            RemoteMediaClient client = remoteClient(session);
            if (client != null) {
                MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
                metadata.putString(MediaMetadata.KEY_TITLE, source.getName() != null ? source.getName() : media.getName());
                if (source.getImage() != null) {
                    metadata.addImage(new WebImage(Uri.parse(source.getImage())));
                }
                MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
                showQueueMenu(new CastQueueMenuListener(this, info, client));
            }
        }

        public void playOnCast(StreamSource source, CastSession session, String url, Media media) {
            castStream(source, session, url, media);
        }

        public void castSource(StreamSource source, CastSession session, String url, Media media) {
            castStream(source, session, url, media);
        }

        /** The media's download servers: a picked one goes to the downloads. */
        public void startDownloadOptions(Media media) {
            List<StreamLink> links = media.getDownloads();
            if (links == null || links.isEmpty()) {
                ToastUtils.showStreamUnavailable(controller.context);
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, (dialog, which) -> AppUtils.downloadMediaLink(controller.context, links.get(which).getLink(), media))
                    .show();
        }

        /** The link at {@code index} of the media's videos, or none when there is no such link. */
        static StreamLink linkAt(Media media, int index) {
            List<StreamLink> videos = media.getVideos();
            return videos != null && index >= 0 && index < videos.size() ? videos.get(index) : null;
        }

        /** The first episode of the serie's first season. */
        static StreamSource firstEpisode(Media media) {
            return media.getSeasons().get(0).getEpisodes().get(0);
        }

        /**
         * What a row hands to {@link VideoResolver} for a hosted link: the resolved qualities are
         * listed for the user to pick from when there are several to choose (needResolve), otherwise
         * the first one plays at once. A link that cannot be resolved only shows "Error".
         */
        public abstract static class RowResolveCallback implements SourceFetcher.FetchCallback {
            public final CastDialogCallback callback;

            RowResolveCallback(CastDialogCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onResolved(ArrayList<QualityOption> qualities, boolean needResolve) {
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                if (!needResolve) {
                    picked(null, qualities, 0);
                    return;
                }
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                new AlertDialog.Builder(callback.controller.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(labels, (dialog, which) -> picked(dialog, qualities, which))
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(callback.controller.context, "Error", Toast.LENGTH_SHORT).show();
            }

            /** The quality at {@code which} was picked (in {@code dialog}, or at once when none was shown). */
            abstract void picked(DialogInterface dialog, ArrayList<QualityOption> qualities, int which);
        }

        /** Resolves a serie's link: the picked quality plays the serie's first episode. */
        public static class ResolverHolder extends RowResolveCallback {
            public final CastDialogCallback this$1;
            public final CastDialogCallback holder;
            public final CastDialogCallback outer;
            public final Media media;

            public ResolverHolder(CastDialogCallback callback, Media media) {
                super(callback);
                this.this$1 = callback;
                this.holder = callback;
                this.outer = callback;
                this.media = media;
            }

            @Override
            void picked(DialogInterface dialog, ArrayList<QualityOption> qualities, int which) {
                AppUtils.openStream(callback.controller.context, qualities.get(which).url, firstEpisode(media));
            }
        }

        /**
         * Resolves the link at {@code index} of a serie's first episode: the pick is cast or played as
         * CastOrPlayerDialogListener decides, and that sheet's rows read this holder back.
         */
        public static class CastDialogItemHolder extends RowResolveCallback {
            /** The row, under the names the sheet's rows read it by. */
            public final CastDialogCallback fragmentHolder;
            public final CastDialogCallback detailsHolder;
            public final CastSession session;
            public final Media media;
            public final int index;
            public final int position;

            public CastDialogItemHolder(CastDialogCallback callback, CastSession session, Media media, int index) {
                super(callback);
                this.fragmentHolder = callback;
                this.detailsHolder = callback;
                this.session = session;
                this.media = media;
                this.index = index;
                this.position = index;
            }

            @Override
            void picked(DialogInterface dialog, ArrayList<QualityOption> qualities, int which) {
                new CastOrPlayerDialogListener(this, session, media, qualities, index).onClick(dialog, which);
            }
        }

        /**
         * Resolves an anime episode's link; the values of the episode ride along, so that the pick
         * (PlayerChooserClickListener) builds the same request as an unresolved link.
         */
        public static class HistoryItemWrapper extends RowResolveCallback {
            /** The row, under the names the chooser's rows read it by. */
            public final CastDialogCallback holder;
            public final CastDialogCallback owner;
            public final CastSession castSession;
            public final Media media;
            public final int position;
            public final String title;
            public final String link;
            public final Integer season;
            public final String episodeName;
            public final String quality;
            public final String language;
            public final String server;
            public final String mediaKey;
            public final String subtitleUrl;
            public final String thumbnail;
            public final Integer seasonNumber;
            public final Integer episodeNumber;
            public final float rating;

            public HistoryItemWrapper(CastDialogCallback callback, CastSession castSession, Media media, int position,
                                      String title, String link, Integer season, String episodeName, String quality,
                                      String language, String server, String mediaKey, String subtitleUrl, String thumbnail,
                                      Integer seasonNumber, Integer episodeNumber, float rating) {
                super(callback);
                this.holder = callback;
                this.owner = callback;
                this.castSession = castSession;
                this.media = media;
                this.position = position;
                this.title = title;
                this.link = link;
                this.season = season;
                this.episodeName = episodeName;
                this.quality = quality;
                this.language = language;
                this.server = server;
                this.mediaKey = mediaKey;
                this.subtitleUrl = subtitleUrl;
                this.thumbnail = thumbnail;
                this.seasonNumber = seasonNumber;
                this.episodeNumber = episodeNumber;
                this.rating = rating;
            }

            @Override
            void picked(DialogInterface dialog, ArrayList<QualityOption> qualities, int which) {
                new PlayerChooserClickListener(this, castSession, media, qualities, position, title, link, season, episodeName,
                        quality, language, server, mediaKey, subtitleUrl, thumbnail, seasonNumber, episodeNumber, rating)
                        .onClick(dialog, which);
            }
        }

        /** Resolves a channel's stream: the picked quality plays the channel's first stream. */
        public static class CastQueueHolder extends RowResolveCallback {
            public final CastDialogCallback queue;
            public final Media media;

            public CastQueueHolder(CastDialogCallback callback, Media media) {
                super(callback);
                this.queue = callback;
                this.media = media;
            }

            @Override
            void picked(DialogInterface dialog, ArrayList<QualityOption> qualities, int which) {
                AppUtils.startStream(callback.controller.context, qualities.get(which).url, media.getSeasons().get(0).getStreams().get(0));
            }
        }

        /** Resolves a movie's link: the picked quality plays with the movie's link at {@code index}. */
        public static class LinksCallback extends RowResolveCallback {
            public final Media media;
            public final int index;

            public LinksCallback(CastDialogCallback callback, Media media, int index) {
                super(callback);
                this.media = media;
                this.index = index;
            }

            @Override
            void picked(DialogInterface dialog, ArrayList<QualityOption> qualities, int which) {
                AppUtils.playMedia(callback.controller.context, qualities.get(which).url, media, linkAt(media, index));
            }
        }

        /**
         * The details of a featured title asked for to add it to the favourites: once they come, the
         * title is added on the server, which FavoriteToastObserver confirms.
         */
        public static class FavoriteAddHolder implements Observer<Media> {
            public final CastDialogCallback detailsHolder;
            public final Featured featured;
            public Media media;

            public FavoriteAddHolder(CastDialogCallback holder, Featured featured) {
                this.detailsHolder = holder;
                this.featured = featured;
            }

            @Override
            public void onSubscribe(Disposable d) {
                detailsHolder.controller.disposables.add(d);
            }

            @Override
            public void onNext(Media media) {
                this.media = media;
                detailsHolder.controller.authRepository.api.addMovieFavorite(String.valueOf(media.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FavoriteToastObserver(this));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }

        /** Opens a details screen with the media under "movie", as the other rows do. */
        void openScreen(String screen, Media media) {
            Intent intent = new Intent().setClassName(controller.context, screen);
            intent.putExtra("movie", (Parcelable) media);
            controller.context.startActivity(intent);
        }
    }

    /** Appodeal's rewarded video for the unlock: finishing it goes on, failing tells the user. */
    static final class AppodealUnlock implements RewardedVideoCallbacks {
        final Media media;
        final String type;
        final CastDialogCallback host;

        AppodealUnlock(Media media, String type, CastDialogCallback host) {
            this.media = media;
            this.type = type;
            this.host = host;
        }

        @Override
        public void onRewardedVideoLoaded(boolean isPrecache) {
            Appodeal.show((Activity) host.controller.context, CastDialogCallback.defaultType);
        }

        @Override
        public void onRewardedVideoFailedToLoad() {
            Toast.makeText(host.controller.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onRewardedVideoShown() {
        }

        @Override
        public void onRewardedVideoShowFailed() {
            Toast.makeText(host.controller.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onRewardedVideoFinished(double amount, String currency) {
            // The reward is earned: the same step as AdMob's RewardEarnedListener2.
            new RewardEarnedListener2(media, type, host).onUserEarnedReward(null);
        }

        @Override
        public void onRewardedVideoClosed(boolean finished) {
        }

        @Override
        public void onRewardedVideoExpired() {
        }

        @Override
        public void onRewardedVideoClicked() {
        }
    }
}
