package com.welririo.ateia.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel;

import java.util.List;

import javax.inject.Inject;

import access.AccessChecker;
import api.models.FavoriteResult;
import app.binding.MovieDetailFullBindingBase;
import app.browser.MediaActionClickListener;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import app.listeners.DialogDismissListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ToastUtils;
import app.listeners2.DownloadClickListener;
import app.listeners2.EpisodeAdapter;
import app.moviedetails.listeners.AdRewardClickListener;
import app.moviedetails.listeners.CommentsObserver;
import app.moviedetails.listeners.PlayWithDialogCancelListener;
import app.moviedetails.listeners.QualityPickListener;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import app.ui.browse.ContentChangeObserver;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.MovieDetailsClickListener;
import app.ui.listeners2.PlayerOptionClickListener;
import app.viewmodel.DetailViewModel;
import comments.CommentsAdapter;
import download.CastFragment;
import download.DownloadAdapter;
import com.welririo.ateia.ui.streaming.StreamingActionClickListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ClickActionListener;
import dagger.android.AndroidInjection;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import streams.StreamLink;

/**
 * Shows a movie: poster, title, overview, genres, rating, cast, related titles and comments, with
 * play, trailer, favourite, download, rate, report and share actions. The movie comes in the
 * "movie" extra and is loaded again from the backend; the content stays hidden behind a progress
 * bar until it arrives. Play and download pass the premium and ad gates of the settings.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /** Values the app's shared listeners read from this class. */
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int requestCode = 0;

    @Inject
    public AppSession appSettings;
    /** The signed-in account's token. */
    @Inject
    public AdManager streamHelper;
    /** The signed-in account, for the premium checks. */
    @Inject
    public NetworkStatus accountManager;
    @Inject
    public ApiClient adController;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public MovieDetailFullBindingBase binding;
    public Media media;
    /** The screen's view model, under the names the listeners use. */
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public MovieDetailViewModel resumeStore;
    /** Related titles. */
    public EpisodeAdapter castHelper;
    /** The movie's cast; a tap opens the actor's screen. */
    public CastFragment castAdapter;
    /** The comments of the comments dialog. */
    public CommentsAdapter mediaLoader;
    public VideoResolver playerHelper;
    public CastSession castSession;
    /** The countdown of the ad web view that unlocks a play or a download. */
    public CountDownTimer countDownTimer;
    /** Whether the countdown has set up its ad web view. */
    public boolean isCastEnabled;
    /** Whether the movie is in the account's favourites on the server. */
    public boolean isAdFree;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    private final DetailViewModel state = new DetailViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_details);
        binding.setState(state);
        media = getIntent().getParcelableExtra("movie");

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        movieDetailViewModel = viewModel;
        resumeStore = viewModel;
        castHelper = new EpisodeAdapter(new AppViewModel(), appSettings);
        playerHelper = new VideoResolver(this);
        maxRewardedAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardUnitId(), this);
        maxRewardedAd.loadAd();
        loadRewardedAd();

        binding.backbutton.setOnClickListener(v -> finish());
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        castAdapter = new CastFragment(appSettings, this, true);
        binding.castRecyclerView.setAdapter(castAdapter);
        viewModel.related.observe(this, new ContentChangeObserver(this, 1));
        viewModel.media.observe(this, this::showMedia);
        viewModel.loadMovie(media.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without Google Play services there is no cast framework, so nothing is cast.
        try {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        } catch (RuntimeException e) {
            castSession = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Loads the rewarded ad of the network the settings name for the ad gate (AdRewardClickListener),
     * where that gate shows an ad it holds: AdMob's as rewardedAd, Wortise's as wortiseRewardedAd,
     * Appodeal's in the SDK. AppLovin's is loaded with the screen; the others load on the tap.
     */
    public void loadRewardedAd() {
        String network = appSettings.getSettings().getRewardedNetwork();
        if (getString(R.string.admob).equals(network)) {
            RewardedAd.load(this, appSettings.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(),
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
        } else if (getString(R.string.wortise).equals(network)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(this, appSettings.getSettings().getWortiseRewardedId());
            wortiseRewardedAd.loadAd();
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(this, appSettings.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
        }
    }

    /** Fills the screen with the loaded movie and wires its actions. */
    @SuppressLint("SetTextI18n")
    public void showMedia(Media loaded) {
        media = loaded;
        binding.textMovieTitle.setText(loaded.getTitle());
        binding.serieName.setText(loaded.getTitle());
        binding.textOverviewLabel.setText(loaded.getOverview());
        AppUtils.loadImage(this, loaded.getBackdropPath(), binding.imageMoviePoster);
        if (loaded.getReleaseDate() != null && loaded.getReleaseDate().length() >= 4) {
            binding.textMovieRelease.setText(loaded.getReleaseDate().substring(0, 4));
        }
        binding.mgenres.setText(genreNames(loaded.getGenres()));
        binding.ratingBar.setRating(loaded.getVoteAverage() / 2);
        binding.userReview.setText(String.valueOf(loaded.getVoteAverage()));
        binding.viewMovieViews.setText(loaded.getViews());
        binding.moviePremuim.setVisibility(loaded.getPremium() == 1 ? View.VISIBLE : View.GONE);
        castAdapter.setItems(loaded.getCasts());

        binding.playButton.setOnClickListener(v -> onPlayClicked());
        binding.playTrailer.setOnClickListener(new ActionClickListener(2, this, loaded));
        binding.favoriteButton.setOnClickListener(new MediaActionClickListener(this, loaded, 3));
        binding.downloadMovie.setOnClickListener(new DownloadClickListener(1, this, loaded));
        binding.review.setOnClickListener(new StreamingActionClickListener(3, this, loaded));
        binding.report.setOnClickListener(v -> showReportDialog());
        binding.floatingCommentIcon.setOnClickListener(new MultiActionClickListener(2, this, loaded));
        binding.shareIcon.setOnClickListener(v -> share());

        showFavoriteState();
        viewModel.loadRelated(loaded.getId());
        // Comments are counted only where the settings turn them on.
        if (appSettings.getSettings().getEnableComments() == 1) {
            viewModel.repository.api.getMediaComments(Integer.parseInt(loaded.getId()), appSettings.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentsObserver(this));
        } else {
            binding.commentsContainer.setVisibility(View.GONE);
        }
        binding.progressBar.setVisibility(View.GONE);
        state.showIronView.set(Boolean.TRUE);
    }

    private static String genreNames(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                names.append(names.length() == 0 ? "" : ", ").append(genre.getName());
            }
        }
        return names.toString();
    }

    /**
     * Shows whether the movie is a favourite: the server's list when online favourites are on
     * and someone is signed in, the local list otherwise.
     */
    private void showFavoriteState() {
        if (appSettings.getSettings().getFavoriteOnline() == 1 && streamHelper.getAuth().getToken() != null) {
            adController.api.isMovieFavorite(media.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FavoriteStateObserver(this));
        } else {
            io.reactivex.Observable.fromCallable(() -> adController.hasFavorite(Integer.parseInt(media.getId())))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean favorite) -> binding.favoriteIcon.setImageResource(
                            favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue), error -> { });
        }
    }

    /**
     * Premium titles play for premium accounts only. A free title plays at once, unless the
     * settings want free accounts to watch an ad first; then the ad-or-subscribe dialog opens.
     */
    public void onPlayClicked() {
        if (media.getStreams() == null || media.getStreams().isEmpty()) {
            ToastUtils.showNoStreams(this);
            return;
        }
        int premium = AccessChecker.getPremiumStatus(accountManager);
        if (media.getPremium() == 1) {
            if (premium == 1) {
                playMovie(media);
            } else {
                ToastUtils.showPremiumRequired(this);
            }
        } else if (appSettings.getSettings().getWatchAdsToUnlock() == 1 && premium == 0) {
            showSubscribeDialog(media, true);
        } else {
            playMovie(media);
        }
    }

    /** Plays the only stream, or lets the user pick one of the streams first. */
    public void playMovie(Media movie) {
        QualityPickListener pick = new QualityPickListener(this, movie);
        List<StreamLink> streams = movie.getStreams();
        if (streams.size() == 1) {
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[streams.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = streams.get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_qualities))
                .setItems(servers, pick)
                .show();
    }

    /** Hands the stream to the app's player. */
    public void playInPlayer(Media movie, String url, StreamLink link) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, link.getServer(), "0",
                movie.getTitle(), url, movie.getBackdropPath(), null, null, null, null, null, null, null,
                null, null, movie.getPremium(), link.getHls(), movie.getImdbExternalId(), movie.getPosterPath(),
                0, 0, genreNames(movie.getGenres()), null, movie.getVoteAverage(), link.getDrmUuid(),
                link.getDrmLicenceUri(), link.getDrm()));
        intent.putExtra("movie", (Parcelable) movie);
        startActivity(intent);
    }

    /** Lets the user pick the player: the app's own, VLC, MX Player or Web Video Caster. */
    public void openWithPlayerChoice(Media movie, String url, StreamLink link) {
        Dialog dialog = bottomDialog(R.layout.dialog_bottom_stream);
        // The VLC button (ClickActionListener) names the link by this title.
        AppUtils.mediaTitle = movie.getTitle();
        dialog.findViewById(R.id.vlc).setOnClickListener(new ClickActionListener(dialog, movie, this, url, link));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MovieDetailsClickListener(dialog, movie, this, url, link));
        dialog.findViewById(R.id.webCast).setOnClickListener(new PlayerOptionClickListener(dialog, movie, this, url, link));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayWithDialogCancelListener(dialog, movie, this, url, link));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    /** Plays the stream on the connected cast device. */
    public void castMedia(Media movie, String url) {
        RemoteMediaClient client = castSession == null ? null : castSession.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
        if (movie.getPosterPath() != null) {
            metadata.addImage(new WebImage(android.net.Uri.parse(movie.getPosterPath())));
        }
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /** Opens the stream in the external player of the player mode (MX Player). */
    public static void openMovieWithPlayer(MovieDetailsActivity activity, String url, Media movie) {
        AppUtils.openMediaInMxPlayer(activity, url, movie);
    }

    /**
     * Lists the movie's download links (its streams when it has none); a picked link goes on to
     * the download routes of the downloads area.
     */
    public void showDownloadsDialog(Media movie) {
        Dialog dialog = bottomDialog(R.layout.dialog_movie_downloads);
        DownloadAdapter adapter = new DownloadAdapter();
        adapter.items = movie.getDownloadLinks() != null && !movie.getDownloadLinks().isEmpty()
                ? movie.getDownloadLinks() : movie.getStreams();
        adapter.media = movie;
        adapter.context = this;
        adapter.playerController = appSettings;
        adapter.navigator = playerHelper;
        adapter.callback = adController;
        RecyclerView list = dialog.findViewById(R.id.rv_qualites);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    /**
     * Offers a rewarded ad or the premium plans. After the ad the movie plays (playAfterReward)
     * or its downloads open.
     */
    public void showSubscribeDialog(Media movie, boolean playAfterReward) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                new AdRewardClickListener(this, movie, playAfterReward, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            startActivity(new Intent(this, SettingsActivity.class));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    /** The report form: the message goes to the backend with the movie's title. */
    private void showReportDialog() {
        Dialog dialog = bottomDialog(R.layout.dialog_report);
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        AppUtils.loadImage(this, media.getPosterPath(), (ImageView) dialog.findViewById(R.id.image_movie_poster));
        dialog.findViewById(R.id.view_report).setOnClickListener(
                new app.moviedetails.listeners.MultiActionClickListener(this, message, media.getTitle(), dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    private void share() {
        AppUtils.openMediaOptions(this, media, appSettings, "movie");
    }

    /** A dialog that fills the window from the bottom. */
    private Dialog bottomDialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /** Learns whether the movie is among the server favourites. */
    static final class FavoriteStateObserver implements Observer<FavoriteResult> {
        private final MovieDetailsActivity activity;

        FavoriteStateObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(FavoriteResult result) {
            activity.isAdFree = result.getState() == 1;
            activity.binding.favoriteIcon.setImageResource(
                    activity.isAdFree ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server added the movie to the favourites. */
    public static final class AddFavoriteObserver implements Observer<FavoriteResult> {
        private final MovieDetailsActivity activity;
        private final Media media;

        public AddFavoriteObserver(MovieDetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onNext(FavoriteResult result) {
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + media.getTitle(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        /** The add failed: the icon goes back to "add". */
        @Override
        public void onError(Throwable e) {
            activity.isAdFree = false;
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server removed the movie from the favourites. */
    public static final class RemoveWatchListObserver implements Observer<FavoriteResult> {
        private final MovieDetailsActivity activity;

        public RemoveWatchListObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(FavoriteResult result) {
            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + activity.media.getTitle(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        /** The removal failed: the icon goes back to "in my list". */
        @Override
        public void onError(Throwable e) {
            activity.isAdFree = true;
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        }

        @Override
        public void onComplete() {
        }
    }
}
