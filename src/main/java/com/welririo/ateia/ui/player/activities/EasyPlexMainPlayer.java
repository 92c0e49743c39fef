package com.welririo.ateia.ui.player.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.ui.player.views.EasyPlexPlayerView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import access.AccessChecker;
import api.models.MediaCatalog;
import app.ads.PlayerHost2;
import app.binding.PlayerBinding;
import app.listeners.AppUtils;
import app.playback.PlaybackRequest;
import app.module.AppModule;
import app.player.BasePlayerActivity;
import app.player.SeriesHost;
import app.player2.PlayerViewModel2;
import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import managers.NetworkStatus;
import playback.PlaybackController;
import playback.PlayerController;
import repository.ApiClient;
import session.AppSession;
import streams.StreamLink;
import streams.StreamSource;

/**
 * The built-in player. It plays the {@link PlaybackRequest} given under the extra
 * {@code easyplex_media_key} (the screens add the title under "movie"): premium titles (premium 1)
 * play only for premium accounts, others at once. Playback resumes where this device last stopped
 * on the same server, and when the screen pauses the position is kept as the title's resume point
 * (locally, and on the backend for a signed-in account) and the title goes to the watch history.
 * The in-player lists (episodes, channels, movies, servers, subtitles) start their picks here; the
 * view model (PlayerViewModel2) holds the values they rebuild a request from.
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements PlayerHost2, PlaybackController {
    public static final String MEDIA_KEY = "easyplex_media_key";
    public static final int initialFlag = 0;
    public static final int ZERO = 0;
    public static final int NONE = 0;

    // The app's graph fills these; the screens read them under each of these names.
    @Inject
    public AppSession appContext;
    @Inject
    public AppSession session;
    @Inject
    public AppSession appSession;
    @Inject
    public AppSession settingsManager;
    @Inject
    public AppSession adManager;
    @Inject
    public NetworkStatus userSettings;
    @Inject
    public NetworkStatus authManager;
    @Inject
    public AdManager config;
    @Inject
    public AdManager skipAdCounter;
    @Inject
    public ApiClient mediaRepository;

    public EasyPlexMainPlayer self;
    public PlayerBinding binding;
    /** The stream links of the playing title, as StreamingDataObserver fills binding.subtitleList. */
    public final app.ads.SubtitlesAdapter reviewAdapter = new app.ads.SubtitlesAdapter();
    public PlayerViewModel2 viewModel;
    public EasyPlexPlayerView playerView;
    public PlaybackRequest currentRequest;
    /** The request startPlayback played last (a caller may set currentRequest before a restart). */
    private PlaybackRequest startedRequest;
    /** The local file of the subtitle picked last (a file: URI), as the subtitle pick (com.amazon.device.ads.j_2) sets it. */
    public String sourceTitle;
    /** The title the screen was opened for, when the caller added it under "movie". */
    public Media media;
    public History watchHistory;
    public Resume resumeEntry;
    public BottomSheetDialog bottomSheetDialog;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public com.applovin.mediation.ads.MaxInterstitialAd interstitialAd;
    /** Index of the source picked in the episodes panel. */
    public int retryCount;
    /** The genre the movies panel shows. */
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /** The live channels of the genre picked in the live TV panel (see GenreSelectionListener). */
    public app.ads.LiveTvListAdapter genreAdapter;
    /** The episodes of the season picked in the episodes panel (see SourceSpinnerListener). */
    public app.ads.EpisodesAdapter dataLoader;
    /** The paged episodes of a season, when the seasons panel pages them in (ContentChangeObserver). */
    public androidx.paging.PagedListAdapter seasonAdapter;
    /** The list of the subtitles panel (SwitchableObserver fills it with a stream's subtitles). */
    public final app.ads.SubtitleAdapter3 crewAdapter = new app.ads.SubtitleAdapter3();
    /** The title's subtitle files, in the subtitles panel (frame_substitles); a pick plays with it. */
    public final app.ads.SubtitleAdapter2 subtitleAdapter = new app.ads.SubtitleAdapter2();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the current request has been seeked to its resume point. */
    private boolean resumed;
    private LiveData<Resume> resumeData;
    private com.google.android.exoplayer2.ext.ima.ImaAdsLoader imaAdsLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A host without the app's graph (a test) sets the fields itself.
        if (getApplication() instanceof HasAndroidInjector) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        self = this;
        View root = getLayoutInflater().inflate(R.layout.activity_easyplex_player, null);
        binding = new PlayerBinding(null, root);
        setContentView(root);
        playerView = binding.playerView;
        viewModel = new PlayerViewModel2();
        playerController = viewModel;
        binding.setVariable(3, viewModel);
        findViewById(R.id.close_premuim).setOnClickListener(v -> finish());
        Object movie = getIntent().getExtras() == null ? null : getIntent().getExtras().get("movie");
        if (movie instanceof Media) {
            media = (Media) movie;
        }
        PlaybackRequest request = (PlaybackRequest) getIntent().getSerializableExtra(MEDIA_KEY);
        if (request == null) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startPlayback(request);
        applySubtitleStyle();
        findViewById(R.id.player_subtitles).setOnClickListener(v -> findViewById(R.id.frame_substitles).setVisibility(View.VISIBLE));
        findViewById(R.id.close_substitle).setOnClickListener(v -> onSubtitleSelected());
        loadSubtitles(request);
    }

    // ---- subtitles

    /**
     * Shows subtitles as the settings keep them: the text size ("16f" by default) and the
     * background colour, by the names the settings list ("Transparente", "Preto", "Cinza", …).
     */
    private void applySubtitleStyle() {
        SharedPreferences preferences = getSharedPreferences(AppModule.PREFERENCES, MODE_PRIVATE);
        SubtitleView subtitles = playerView.getSubtitleView();
        subtitles.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preferences.getString("subs_size", "16f")));
        int background;
        switch (preferences.getString("subs_background", "Transparent")) {
            case "Preto": background = Color.BLACK; break;
            case "Cinza": background = Color.GRAY; break;
            case "Vermelho": background = Color.RED; break;
            case "Amarelo": background = Color.YELLOW; break;
            case "Verde": background = Color.GREEN; break;
            case "Azul": background = Color.BLUE; break;
            default: background = Color.TRANSPARENT; break;
        }
        subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, background, Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, null));
    }

    /**
     * Loads the title's subtitles (a movie's with its details, an episode's from its substitle
     * path): the subtitles panel lists them (SubtitleAdapter2), and the one in the language the
     * settings keep is picked at once (SeriesHost), downloaded and unzipped when it is an archive.
     */
    private void loadSubtitles(PlaybackRequest request) {
        if (mediaRepository == null || mediaRepository.api == null) {
            return;
        }
        Observable<Media> title;
        if ("0".equals(request.type)) {
            title = mediaRepository.api.getMediaDetail(request.mediaId, mediaRepository.code());
        } else if ("1".equals(request.type)) {
            title = mediaRepository.api.getSeriesSubtitle(request.episodeTmdb, mediaRepository.code());
        } else if ("anime".equals(request.type)) {
            title = mediaRepository.api.getAnimeSubtitle(request.episodeTmdb, mediaRepository.code());
        } else {
            return;
        }
        String language = getSharedPreferences(AppModule.PREFERENCES, MODE_PRIVATE).getString("subs_default_lang", "English");
        title.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(loaded -> {
                    subtitleAdapter.subtitles = loaded.getSubtitles();
                    subtitleAdapter.context = this;
                    subtitleAdapter.clickHandler = this;
                    subtitleAdapter.language = language;
                    binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    binding.subtitlesRecyclerView.setAdapter(subtitleAdapter);
                })
                .subscribe(new SeriesHost(this, language));
    }

    // ---- what the screens read

    public PlayerController getViewModel() {
        return playerController;
    }

    public PlayerController getController() {
        return playerController;
    }

    public PlayerController getPlayerViewModel() {
        return playerController;
    }

    public PlayerController getPlayerModel() {
        return playerController;
    }

    /** The loader of the ads played with a stream (made once, on first use; see CaptureCallback). */
    public com.google.android.exoplayer2.ext.ima.ImaAdsLoader getImaAdsLoader() {
        if (imaAdsLoader == null) {
            imaAdsLoader = new com.google.android.exoplayer2.ext.ima.ImaAdsLoader();
        }
        return imaAdsLoader;
    }

    /** Whether the signed-in account may play premium titles. */
    public boolean isPremiumUser() {
        return AccessChecker.getPremiumStatus(authManager) == 1;
    }

    /** Lists the playing title's stream links (the "other sources" sheet); no title, no list. */
    public void observeStreamSources() {
        if (media != null) {
            new com.welririo.ateia.ui.streaming.StreamingDataObserver(this, 3).onChanged(media);
        }
    }

    // ---- playback

    /**
     * Plays the request: a premium title (premium 1) only for a premium account, otherwise the
     * premium notice shows and nothing plays. It starts where this device last stopped the title.
     */
    public void startPlayback(PlaybackRequest request) {
        currentRequest = request;
        startedRequest = request;
        resumed = false;
        if (request.premium == 1 && !isPremiumUser()) {
            clearPlayerState();
            findViewById(R.id.view_media_is_premuim).setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.premium_required, Toast.LENGTH_SHORT).show();
            return;
        }
        findViewById(R.id.view_media_is_premuim).setVisibility(View.GONE);
        AppUtils.currentTitle = request.title;
        play(request, 0);
        if (playerView != null) {
            playerView.setPlayer(exoPlayer);
        }
        bindViewModel(request);
        observeResume(request);
    }

    /**
     * Plays a rebuilt request (another stream, quality or subtitle): the current position is kept
     * as the resume point first (once the stored point was applied), so on the same server playback
     * goes on from there. The rebuilt request keeps the episode that plays, so its point is kept
     * and read under the episode's own key.
     */
    public void restartPlayback(PlaybackRequest request) {
        request.keepEpisodeOf(startedRequest);
        Resume kept = resumed ? saveResumePosition() : null;
        startPlayback(request);
        // The point may not be stored yet when the restart reads it, so playback goes on from it here.
        if (kept != null && exoPlayer != null && Objects.equals(kept.getServerLabel(), request.server)) {
            resumed = true;
            exoPlayer.seekTo(kept.getResumePosition());
        }
    }

    /** Another stream of the same title: playback goes on from the same position. */
    public void changeStream(PlaybackRequest request) {
        long position = exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
        currentRequest = request;
        if (request.premium == 1 && !isPremiumUser()) {
            startPlayback(request);
            return;
        }
        play(request, position);
        bindViewModel(request);
        resumed = true;
    }

    public void playMedia(PlaybackRequest request) {
        startPlayback(request);
    }

    /** Plays episode {@code index} of the catalog's episodes (after an interstitial, series). */
    public void playEpisode(MediaCatalog catalog, int index) {
        playSource(catalog.getEpisodes().get(index), "1");
    }

    /** Plays stream {@code index} of the catalog's streams (after an interstitial, channels). */
    public void playWithoutAd(MediaCatalog catalog, int index) {
        playSource(catalog.getStreams().get(index), "streaming");
    }

    /** Plays the first link of an episode or channel, keeping the current title's premium flag. */
    private void playSource(StreamSource source, String type) {
        List<StreamLink> videos = source.getVideos();
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        StreamLink link = videos.get(0);
        PlaybackRequest previous = currentRequest;
        saveResumePosition();
        startPlayback(PlaybackRequest.create(previous != null ? previous.mediaId : source.getId(), null, link.getServer(), type,
                previous != null && previous.title != null ? previous.title : source.getName(), link.getLink(), source.getImage(), null,
                source.getId(), source.getSeasonId(), source.getEpisodeId(), source.getSeasonName(), source.getEpisodeName(),
                source.getSeasonNumber(), null, source.getEpisodeNumber(), previous != null ? previous.premium : 0, link.getHls(),
                previous != null ? previous.imdbId : null, previous != null ? previous.backdropPath : null, 0, 0,
                previous != null ? previous.genre : null, previous != null ? previous.seriesName : null, 0f,
                link.getDrmUuid(), link.getExtraUrl(), link.getDrm()));
    }

    public void seekToStart() {
        if (exoPlayer != null) {
            exoPlayer.seekTo(0);
        }
    }

    /** Stops and forgets what was playing, before another title starts. */
    public void clearPlayerState() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
        }
        resumed = false;
    }

    /**
     * Gives the view model the request's values, by the position PlaybackRequest.create takes them
     * in, so that the lists rebuild a request (another quality, server or subtitle) from them.
     */
    private void bindViewModel(PlaybackRequest request) {
        PlayerViewModel2 model = viewModel;
        if (model == null) {
            return;
        }
        model.attachPlayer(exoPlayer, this, playerView);
        model.mediaInfo = request;
        model.videoQuality.set(request.mediaId);
        model.remoteVideoQuality.set(request.subtitleUrl);
        model.seasonSelectionLabel.set(request.server);
        model.playerDeviceIcon.set(request.type);
        model.selectQualityLabel.set(request.title);
        model.videoLink.set(request.videoUrl == null ? null : Uri.parse(request.videoUrl));
        model.anime_video_ps.set(request.posterPath);
        model.episodeTmdb.set(request.episodeTmdb);
        model.videoPlot.set(request.episodeKey);
        model.videoProgressValue.set(request.seasonName);
        model.progressDetails.set(request.episodeName);
        model.unknownState.set(request.episodePosition);
        model.playerVideoWidth.set(request.premium);
        model.bufferedState.set(request.hls);
        model.videoRuntime.set(request.imdbId);
        model.videoQualityTypeLabel.set(request.backdropPath);
        model.chapterIndex.set(request.chapterIndex);
        model.chapterCount.set(request.chapterCount);
        model.timelineNext.set(request.genre);
        model.videoDescription.set(request.seriesName);
        model.seekProgress.set(request.rating);
        model.titleText.set(request.drmUuid);
        model.drmLicenceUri.set(request.drmLicenseUri);
        model.playbackStateObs.set(request.drm);
        model.thumbnail.set(request.title);
    }

    // ---- resume points and history

    /**
     * Seeks to the stored resume point of the request when it was left on this device and on the
     * same server; otherwise playback starts at 0.
     */
    private void observeResume(PlaybackRequest request) {
        if (mediaRepository == null || request.resumeKey() == null) {
            return;
        }
        Integer id = toId(request.resumeKey());
        if (id == null) {
            return;
        }
        if (resumeData != null) {
            resumeData.removeObservers(this);
        }
        resumeData = mediaRepository.resumeDao.getResumeById(id);
        resumeData.observe(this, resume -> {
            // Only the first answer counts: the points saved later while playing are not jumped to.
            if (resumed || exoPlayer == null || currentRequest != request) {
                return;
            }
            resumed = true;
            Integer position = resume == null ? null : resume.getPosition();
            if (position != null && position > 0 && Objects.equals(AppUtils.getDeviceId(this), resume.getDeviceId())
                    && resume.getServerLabel() != null && resume.getServerLabel().equals(request.server)) {
                exoPlayer.seekTo(position);
            }
        });
    }

    /** Keeps where the current title stopped as its resume point on this device; returns it (null when nothing has played). */
    public Resume saveResumePosition() {
        Resume resume = currentResume();
        if (resume == null) {
            return null;
        }
        resumeEntry = resume;
        ApiClient repository = mediaRepository;
        Completable.fromAction(() -> repository.resumeDao.insert(resume))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return resume;
    }

    /** Sends the resume point to the backend (movies/sendResume) for a signed-in account. */
    public void saveProgress() {
        Resume resume = currentResume();
        UserAuthInfo user = authManager == null ? null : authManager.getUser();
        if (resume == null || user == null || user.getId() == null || appContext == null) {
            return;
        }
        Integer profileId = authManager.getProfile().getId();
        mediaRepository.requestApi.sendResume(appContext.getSettings().apiKey, user.getId(), resume.getTmdb(),
                        resume.getResumeWindow(), resume.getResumePosition(), resume.getMovieDuration(), resume.getDeviceId(),
                        profileId == null ? 0 : profileId)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /** The resume point of what plays now, or null when nothing has played. */
    private Resume currentResume() {
        PlaybackRequest request = currentRequest;
        if (request == null || exoPlayer == null || mediaRepository == null || request.resumeKey() == null) {
            return null;
        }
        long duration = exoPlayer.getDuration();
        Resume resume = new Resume();
        resume.setTmdb(request.resumeKey());
        resume.setDeviceId(AppUtils.getDeviceId(this));
        resume.setServerLabel(request.server);
        resume.setResumeWindow(exoPlayer.getCurrentMediaItemIndex());
        resume.setResumePosition((int) exoPlayer.getCurrentPosition());
        resume.setMovieDuration(duration == C.TIME_UNSET ? 0 : (int) duration);
        UserAuthInfo user = authManager == null ? null : authManager.getUser();
        if (user != null) {
            resume.setUserId(user.getId());
        }
        return resume;
    }

    /** Puts the current title in the watch history (continue watching). */
    public void saveWatchHistory() {
        PlaybackRequest request = currentRequest;
        if (request == null || request.mediaId == null || mediaRepository == null || "streaming".equals(request.type)) {
            return;
        }
        History history = new History(request.mediaId, request.mediaId, request.backdropPath, request.title,
                request.posterPath, request.videoUrl);
        history.mediaId = request.mediaId;
        history.setType(request.type);
        history.mediaType = request.type;
        history.serieName = request.seriesName;
        history.seasonId = request.seasonId;
        history.seasonName = request.seasonName;
        history.episodeId = request.episodeId;
        history.episodeName = request.episodeName;
        history.episodeNumber = request.episodeKey;
        history.episodePosition = request.episodePosition;
        history.linkLabel = request.server;
        history.genreName = request.genre;
        history.deviceId = AppUtils.getDeviceId(this);
        history.setPremium(request.premium);
        UserAuthInfo user = authManager == null ? null : authManager.getUser();
        if (user != null && user.getId() != null) {
            history.setUserId(user.getId());
        }
        watchHistory = history;
        ApiClient repository = mediaRepository;
        Completable.fromAction(() -> repository.saveHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    private static Integer toId(String key) {
        try {
            return Integer.valueOf(key.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- the panels over the video

    public void hideEpisodeControls() {
        findViewById(R.id.frame_layout_seasons).setVisibility(View.GONE);
        findViewById(R.id.frameLayoutStreaming).setVisibility(View.GONE);
    }

    public void hideLoadingView() {
        findViewById(R.id.serversLoad).setVisibility(View.GONE);
    }

    public void hideProgressDialog() {
        hideLoadingView();
    }

    /** The stream list closes once a stream was picked. */
    public void onStreamChanged() {
        findViewById(R.id.frame_qualities).setVisibility(View.GONE);
    }

    public void onPlaybackStarted() {
        onStreamChanged();
        hideLoadingView();
    }

    public void onSubtitleSelected() {
        findViewById(R.id.frame_substitles).setVisibility(View.GONE);
    }

    /** Closes every panel over the video. */
    public void resetPlayerViews() {
        hideEpisodeControls();
        onStreamChanged();
        onSubtitleSelected();
        findViewById(R.id.frame_layout_movies_list).setVisibility(View.GONE);
        findViewById(R.id.frame_layout_series_list).setVisibility(View.GONE);
    }

    // ---- PlaybackController: what the view model reports

    @Override
    public boolean isActive() {
        return !isFinishing() && exoPlayer != null;
    }

    @Override
    public void updatePosition(PlaybackRequest request, long positionMs) {
    }

    @Override
    public void onSeek(PlaybackRequest request) {
        resumed = true;
    }

    @Override
    public void syncPlayState(PlaybackRequest request) {
    }

    @Override
    public void showControls() {
        if (playerView != null) {
            playerView.showController();
        }
    }

    @Override
    public void hideControls() {
        if (playerView != null) {
            playerView.hideController();
        }
    }

    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    public void reload() {
        if (currentRequest != null) {
            changeStream(currentRequest);
        }
    }

    // ---- lifecycle

    @Override
    protected void onPause() {
        if (currentRequest != null && exoPlayer != null && exoPlayer.getCurrentPosition() > 0) {
            saveResumePosition();
            saveProgress();
            saveWatchHistory();
        }
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        super.onDestroy();
    }

    /** Holds the player while the links of a picked stream are resolved. */
    public static final class StreamLinksCallback {
        public final EasyPlexMainPlayer player;

        public StreamLinksCallback(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }
}
