/*
 * Holds a video player screen's state as data-binding observable fields and connects an ExoPlayer
 * to a PlaybackController. attachPlayer stores the player, view and controller and registers this
 * object as the player's listener. The state, timeline and discontinuity callbacks copy the
 * playback state into playbackState and call refreshProgress. refreshProgress fills the duration,
 * buffer and time-text fields and, while the controller is active and playback should continue,
 * runs itself again every second on the main looper. Seek-bar drags and seekBy work out a target
 * position, tell the controller and then seek. Many later fields and getters are aliases that
 * share one underlying field under different names.
 */
package app.player2;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.listeners.AppUtils;
import app.listeners.NoopAnimatorListenerB;

import com.welririo.ateia.EasyPlexApp;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.views.EasyPlexPlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.video.VideoSize;

import display.ResizeMode;
import resize.ResizeController;
import app.playback.PlaybackRequest;

import java.util.Objects;
import java.util.Observable;

import playback.PlaybackController;
import playback.PlayerController;

import org.jetbrains.annotations.NotNull;

/**
 * Implements Player.Listener so that attachPlayer can register it with the player, and
 * SeekBar.OnSeekBarChangeListener so that a drag pauses progress updates and seeks when it ends.
 */
public final class PlayerViewModel2 extends Observable implements Player.Listener, PlayerController, SeekBar.OnSeekBarChangeListener {
    public PlayerViewModel2() {
    }
    /**
     * togglePlayback flips locked, and showUnlockButton sets unlockButtonVisible; unlocking also
     * clears unlockButtonVisible.
     */
    public final ObservableField<Boolean> locked = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> unlockButtonVisible = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> showSkipForward = new ObservableField<>(Boolean.FALSE);

    // Player state
    public final ObservableInt playbackStateObs = new ObservableInt();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableInt currentState = new ObservableInt();
    /**
     * Starts at Player.STATE_IDLE, so refreshProgress does not schedule a tick until a callback or
     * attachPlayer stores a state other than idle or ended.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * These labels are resolved from EasyPlexApp.appContext while the fields are initialised, so
     * that static context must be set before this class is constructed.
     */
    public final ObservableField<String> playbackSpeedLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.speed_normal));
    public final ObservableBoolean controlsVisible = new ObservableBoolean(false);
    public final ObservableFloat progress = new ObservableFloat(0f);
    public final ObservableField<String> qualityLabel = new ObservableField<>("");
    public final ObservableField<String> selectQualityLabel = new ObservableField<>("");
    public final ObservableField<String> timelineRemaining = new ObservableField<>("");
    public final ObservableField<String> timelineNext = new ObservableField<>("");
    public final ObservableField<String> videoTitle = new ObservableField<>("");
    public final ObservableField<String> videoDescription = new ObservableField<>("");
    public final ObservableField<String> videoReleaseDate = new ObservableField<>("");
    public final ObservableField<String> videoPlot = new ObservableField<>("");
    public final ObservableField<String> videoRuntime = new ObservableField<>("");
    public final ObservableInt currentError = new ObservableInt();
    public final ObservableField<Uri> videoLink = new ObservableField<>();
    public final ObservableField<String> subtitlesLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.player_substitles));
    public final ObservableField<String> seriesTitle = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> seasonSelectionLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.select_subs_player));
    public final ObservableField<String> videoQuality = new ObservableField<>("");
    public final ObservableField<String> currentEpisode = new ObservableField<>("");
    public final ObservableField<String> progressDetails = new ObservableField<>("");
    public final ObservableField<String> videoProgressValue = new ObservableField<>("");
    public final ObservableField<String> videoReminderValue = new ObservableField<>("");
    public final ObservableField<Boolean> player_loading = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> shouldWaitingToLoad = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<String> remoteVideoQuality = new ObservableField<>("");
    public final ObservableField<String> mediaLabel = new ObservableField<>();
    public final ObservableField<String> playerDeviceIcon = new ObservableField<>("");
    public final ObservableField<Uri> videoPoster = new ObservableField<>();
    /**
     * Holds the duration in milliseconds that refreshProgress copies from the player, or 0 while
     * no player is attached.
     */
    public final ObservableField<Long> videoDiration = new ObservableField<>(0L);
    public final ObservableField<Long> videoCurrentPosition = new ObservableField<>(0L);
    private final ObservableField<Long> videoDurationFinish = new ObservableField<>(0L);
    public final ObservableField<Long> playerBufferedPosition = new ObservableField<>(0L);
    public final ObservableField<String> videoRemainingTime = new ObservableField<>("");
    public final ObservableField<String> adsDurationFinish = new ObservableField<>("");
    public final ObservableField<Boolean> isMuted = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isSubtitlesEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> anime_video_ps = new ObservableField<>("");
    public final ObservableField<Boolean> isCastSessionAvailable = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> isTvDevice = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isTvContent = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isScreenLocked = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> currentVideoLink = new ObservableField<>(Boolean.FALSE);
    /**
     * Starts as "4:3" and is the same instance as aspectLabel further down, so setting either name
     * changes both.
     */
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> subtitlesURL = new ObservableField<>("");
    public final ObservableField<String> videoQualityLabel = new ObservableField<>("");
    public final ObservableInt playerVideoWidth = new ObservableInt();
    public final ObservableField<Boolean> subtitleViewVisibility = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> skipForward = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> skipStartTime = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> packageName = new ObservableField<>("");
    public final ObservableInt videoQualityLabelResId = new ObservableInt(0);
    public final ObservableField<Boolean> playerShuffleEnabled = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> retryPlayback = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> screenTypeVisibility = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> playerCastConnected = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> skipForwardVisibility = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> shouldPause = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> nextVideoLabel = new ObservableField<>("");
    public final ObservableField<String> videoQualityTypeLabel = new ObservableField<>("");
    public final ObservableInt videoRootLayout = new ObservableInt();
    public final ObservableInt screenType = new ObservableInt(0);
    public final ObservableField<Boolean> orientation = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isVideoSubtitlesVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> playerRotationEnabled = new ObservableField<>(Boolean.FALSE);

    /**
     * Is null until attachPlayer runs. showControls, hideControls and pausePlayback call it
     * without a null check, so they must only be used after a player has been attached.
     */
    public PlaybackController playbackController;
    /**
     * Bound to the main looper, so progressTicker and the observable fields it sets run on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Uses one shared Runnable instance so that removeCallbacks in refreshProgress can cancel the
     * tick already pending before a new one is posted.
     */
    public final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
        }
    };

    public ExoPlayer player;
    public EasyPlexPlayerView playerView;
    public ResizeController resizeController;
    public PlaybackRequest mediaInfo;
    /**
     * Set by onVideoSizeChanged as the display width divided by the height.
     */
    public float videoAspectRatio;

    /**
     * Is true from onStartTrackingTouch until onStopTrackingTouch. While it is set,
     * refreshProgress leaves the time fields alone so the user's drag is not overwritten.
     */
    public boolean seeking;

    public SharedPreferences preferences;

    /**
     * Reads position, duration and buffered position, using 0 for each when no player is attached.
     * It updates the display fields only when no drag is in progress, reports the position to an
     * active controller, and schedules itself again.
     */
    public final void refreshProgress() {
        long position = player == null ? 0 : player.getCurrentPosition();
        long duration = player == null ? 0 : player.getDuration();
        long bufferedPosition = player == null ? 0 : player.getBufferedPosition();
        if (!seeking) {
            videoDiration.set(duration);
            playerBufferedPosition.set(bufferedPosition);
            // For example, a duration of 600000 ms and a position of 150000 ms give 450000 ms
            // remaining. That value is formatted with the true flag, both here and for
            // nextVideoLabel.
            long remaining = duration - position;
            String remainingTimeFormat = AppUtils.formatTime(remaining, true);
            videoRemainingTime.set(remainingTimeFormat);
            // Update Next Video Values
            nextVideoLabel.set(EasyPlexApp.appContext.getString(R.string.up_next) + AppUtils.formatTime(remaining, true));
            String currentTimeFormat = AppUtils.formatTime(position, false);
            // adsDurationFinish receives the elapsed position formatted with the false flag,
            // unlike the remaining-time texts.
            adsDurationFinish.set(currentTimeFormat);


        }
        Objects.toString(videoCurrentPosition.get());

        // Ticking runs only while a controller exists and reports itself active. Otherwise the
        // loop stops until another callback calls this method again.
        if (playbackController != null && playbackController.isActive()) {
            playbackController.updatePosition(mediaInfo, position);
            // Removes any pending tick before posting the next one. Player callbacks also call
            // this method, and without the removal the ticks would pile up and fire more than once
            // per second.
            mainHandler.removeCallbacks(progressTicker);
            if (playbackState.get() != Player.STATE_IDLE && playbackState.get() != Player.STATE_ENDED && playbackController.isActive()) {
                // A missing player counts as playing. When playWhenReady is false the method
                // returns without posting, so the loop stays idle until a state or timeline
                // callback calls it again.
                boolean shouldContinue = player == null || player.getPlayWhenReady();
                if (!shouldContinue) {
                    return;
                }
                // Posts the next update one second later.
                mainHandler.postDelayed(progressTicker, 1000);
            }
        }
    }

    /**
     * Reads videoPlot, so bindings to this getter show that field's value.
     */
    public final String getSubtitlesLabel() {
        return videoPlot.get();
    }

    public final String getCastName() {
        return videoRuntime.get();
    }

    public final String getEpisodeLabel() {
        return currentEpisode.get();
    }

    public final String getDurationLabel() {
        return videoQualityLabel.get();
    }

    @Override
    public final void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        int n;
        n = player == null ? 1 : player.getPlaybackState();
        playbackState.set(n);
        refreshProgress();
    }

    public final String getSubtitleText() {
        return selectQualityLabel.get();
    }

    @Override
    public final void onTracksChanged(@NonNull Tracks p0) {
    }

    public final String getSubtitle() {
        return subtitleText.get();
    }

    @Override
    public final void S(boolean value) {
    }

    public final String getHeaderText() {
        return titleText.get();
    }

    public final String getAspectRatioText() {
        return aspectRatioLabel.get();
    }

    public final String getGenreLabel() {
        return progressDetails.get();
    }

    public final String getErrorText() {
        return videoQualityTypeLabel.get();
    }

    public final String getTitleLabel() {
        return timelineNext.get();
    }

    /**
     * Parses the same string that getMediaCover, getPosterPath, getPostImage and getCurrentPoster
     * return unparsed.
     */
    public final Uri getVideoUri() {
        return Uri.parse(anime_video_ps.get());
    }

    public final String getResolutionLabel() {
        return remoteVideoQuality.get();
    }

    @Override
    public final void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        // Multiplies the width by the pixel aspect ratio before dividing, so a 1920x1080 frame
        // with square pixels gives about 1.78. A zero height gives 1 so there is no division by
        // zero.
        videoAspectRatio = videoSize.height == 0 ? 1f : (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height;
    }

    public final String getSourceLabel() {
        return playerDeviceIcon.get();
    }

    public final String getThumbnailLabel() {
        return videoProgressValue.get();
    }

    public final String getAudioTrackLabel() {
        return videoDescription.get();
    }

    public final String getSelectSubsLabel() {
        return seasonSelectionLabel.get();
    }

    public final String getServerLabel() {
        return videoQuality.get();
    }

    public final Uri getPosterUri() {
        return videoLink.get();
    }

    public final boolean isCastActive() {
        // Unboxes the Boolean directly, so playerCastConnected must never hold null.
        // isShuffleEnabled below uses Boolean.TRUE.equals instead and so reads null as false.
        boolean active = playerCastConnected.get();
        return active;
    }

    public final boolean isShuffleEnabled() {
        boolean shuffle = Boolean.TRUE.equals(playerShuffleEnabled.get());
        return shuffle;
    }

    /**
     * Unboxes the observable's int and boxes it again as an Integer; it never returns null.
     */
    public final Integer getVideoWidth() {
        int width = playerVideoWidth.get();
        return width;
    }

    public final void toggleFullscreen() {
    }



    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // isPlaying mirrors playWhenReady, which is the requested play state, not whether frames
        // are actually advancing.
        this.playbackState.set(playbackState);
        isPlaying.set(playWhenReady);
        refreshProgress();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean b) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Freezes the display updates in refreshProgress until the drag ends.
        seeking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens only when a player is attached. seeking is cleared afterwards in either
        // case, so refreshProgress resumes updating the fields.
        if (player != null) {
            long duration = player.getDuration();
            // A duration below one millisecond counts as unset and seeks to the start
            if (duration < 1) {
                // Replaces a duration below one millisecond with the sentinel Long.MIN_VALUE + 1,
                // which the next line maps to position 0.
                duration = -9223372036854775807L;
            }
            // Scales the seek-bar fraction to the duration. For example, progress 250 of max 1000
            // on a 600000 ms item seeks to 150000 ms. The multiplication is done in long before
            // the division.
            long seekPosition = duration == -9223372036854775807L ? 0 : (duration * seekBar.getProgress()) / seekBar.getMax();

            if (playbackController != null && playbackController.isActive()) {
                if (player != null) player.getCurrentPosition();
                // Notifies an active controller before the player seeks, while the player is still
                // at its old position.
                playbackController.onSeek(mediaInfo);
            }
            // Seeks within the current media item, keeping its index, so the drag never changes
            // items.
            if (player != null) player.seekTo(player.getCurrentMediaItemIndex(), seekPosition);
        }
        seeking = false;
    }

    @Override
    public final void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {
    }

    public final void showControls() {
        playbackController.showControls();
    }

    public final String getQualityLabel() {
        return qualityLabel.get();
    }

    public final void hideControls() {
        playbackController.hideControls();
    }

    /**
     * Asks the current mode for its successor, applies it, stores it as current, and shows its
     * description in a toast. resizeController and playerView must both be set before calling
     * this.
     */
    public final void cycleResizeMode() {
        ResizeController resizeController = this.resizeController;
        ResizeMode next = resizeController.currentMode.nextMode();
        resizeController.applyMode(next);
        resizeController.currentMode = next;
        ResizeMode mode = this.resizeController.currentMode;
        Toast.makeText(playerView.getContext(),  "" + mode.getDescription(), Toast.LENGTH_SHORT).show();
    }

    public final void seekBy(long offsetMs) {
        if (player == null) return;

        // The target is clamped to the range [0, duration], or only below at 0 while the duration
        // is unset. For example, a position of 5000 ms
        // with an offset of -10000 ms seeks to 0.
        long target = player.getCurrentPosition() + offsetMs;
        if (target < 0) target = 0;
        long duration = player.getDuration();
        if (duration != -9223372036854775807L && target > duration) target = duration;

        // As in onStopTrackingTouch, an active controller is told about the seek before the player
        // moves.
        if (playbackController != null && playbackController.isActive()) {
            playbackController.onSeek(mediaInfo);
        }
        if (player != null) player.seekTo(player.getCurrentMediaItemIndex(), target);
    }

    public final void pausePlayback() {
        playbackController.pause();
    }

    public final void attachPlayer(@NonNull ExoPlayer player, @NonNull PlaybackController playbackController, @NonNull EasyPlexPlayerView playerView) {
        // Re-attaching the same player returns at once, so a new view or controller passed
        // alongside it is ignored.
        if (this.player == player) return;
        this.playerView = playerView;
        // Detaches from the previous player first, so its callbacks stop writing into this
        // object's fields.
        if (this.player != null) this.player.removeListener(this);
        this.player = player;
        this.player.addListener(this);
        int state = this.player.getPlaybackState();
        this.playbackState.set(state);
        this.playbackController = playbackController;
        // The initial refresh fills the fields straight away and starts the one-second loop if the
        // new state and controller allow it.
        refreshProgress();
    }

    /**
     * Despite its name, this writes subtitlesLabel; qualityLabel is not touched.
     */
    public final void setQualityLabel(String v) {subtitlesLabel.set(v);
    }



    /**
     * Called when the timeline changes (e.g. new media item loaded).
     */
    @Override
    public final void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        // Falls back to 1 (Player.STATE_IDLE) with no player, which prevents refreshProgress from
        // rescheduling.
        int state = this.player == null ? 1 : this.player.getPlaybackState();
        playbackState.set(state);
        refreshProgress();
    }

    /**
     * isPlaying changes only when a player is attached, but an active controller is synced even
     * without one.
     */
    public final void setPlayWhenReady(boolean value) {
        if (player != null) {
            player.setPlayWhenReady(value);
            isPlaying.set(value);
        }
        if (playbackController != null && playbackController.isActive()) {
            playbackController.syncPlayState(mediaInfo);
        }
    }

    public final void togglePlayback() {
        // A null locked value counts as unlocked, so the else branch locks the screen. Unlocking
        // also hides the unlock button.
        if (Boolean.TRUE.equals(locked.get())) {
            unlockButtonVisible.set(Boolean.FALSE);
            locked.set(Boolean.FALSE);
        } else {
            locked.set(Boolean.TRUE);
        }
    }

    public final void showUnlockButton() {
        unlockButtonVisible.set(Boolean.TRUE);
        ResizeController resizeController = this.resizeController;
        // Requires playerView to be attached, and its control view must contain unlock_btn_second.
        View locker = playerView.getControlView().findViewById(R.id.unlock_btn_second);
        resizeController.getClass();
        // Slide the unlock button up while fading it in
        locker.setVisibility(View.VISIBLE);
        locker.setAlpha(0f);
        // Starts the button one full height below its resting place and at alpha 0, then animates
        // both back over 200 ms. If the view has not been laid out, its height is 0 and it only
        // fades in.
        locker.setTranslationY(locker.getHeight());
        locker.animate().setDuration(200L).translationY(0f).setListener(new NoopAnimatorListenerB()).alpha(1f).start();
    }

    public final void setSubtitlesVisible(boolean visible) {
        if (playerView == null) {
            return;
        }
        // INVISIBLE keeps the subtitle view's layout space, unlike GONE. Without a view the method
        // returns early and subtitleViewVisibility keeps its old value.
        playerView.getSubtitleView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (playbackController != null && playbackController.isActive()) {
            playbackController.getClass();
        }
        subtitleViewVisibility.set(visible);
    }

    // The values of the current request the screens copy when they rebuild it (another quality,
    // stream or subtitle), by the position PlaybackRequest.create takes them in. The player sets
    // them when a request starts; several screens read one value under different names.
    public final ObservableField<String> episodeTmdb = new ObservableField<>("");
    public final ObservableField<String> drmLicenceUri = new ObservableField<>("");
    public final ObservableInt unknownState = new ObservableInt();
    /**
     * episodeInfo is the same instance as unknownState, so a write through either name is seen
     * through both.
     */
    public final ObservableInt episodeInfo = unknownState;
    public final ObservableInt bufferedState = new ObservableInt();
    /**
     * useWeb and bufferedState are one shared ObservableInt.
     */
    public final ObservableInt useWeb = bufferedState;
    public final ObservableInt chapterIndex = new ObservableInt();
    /**
     * episodeId, useWebSecondary and chapterIndex all point to one ObservableInt, so setting any
     * of them changes all three.
     */
    public final ObservableInt episodeId = chapterIndex;
    public final ObservableInt useWebSecondary = chapterIndex;
    public final ObservableInt chapterCount = new ObservableInt();
    /**
     * seasonId, logsEnabled and chapterCount all share one ObservableInt.
     */
    public final ObservableInt seasonId = chapterCount;
    public final ObservableInt logsEnabled = chapterCount;
    public final ObservableFloat seekProgress = new ObservableFloat();
    /**
     * voteAverage, fontSize and seekProgress are one ObservableFloat.
     */
    public final ObservableFloat voteAverage = seekProgress;
    public final ObservableFloat fontSize = seekProgress;
    /**
     * drm and playerXOffset both alias playbackStateObs.
     */
    public final ObservableInt drm = playbackStateObs;
    public final ObservableInt playerXOffset = playbackStateObs;
    // The texts the player layout shows (PlayerBinding).
    public final ObservableField<String> aspectLabel = aspectRatioLabel;
    public final ObservableField<String> upNextText = nextVideoLabel;
    public final ObservableField<String> thumbnail = new ObservableField<>("");

    /**
     * getMediaId and getCurrentMediaId both read videoQuality through getServerLabel.
     */
    public final String getMediaId() {
        return getServerLabel();
    }

    public final String getCurrentMediaId() {
        return getServerLabel();
    }

    /**
     * Reads remoteVideoQuality through getResolutionLabel.
     */
    public final String getSecondaryId() {
        return getResolutionLabel();
    }

    public final String getServerName() {
        return getSelectSubsLabel();
    }

    /**
     * getMediaType and getCurrentMediaType both read playerDeviceIcon through getSourceLabel.
     */
    public final String getMediaType() {
        return getSourceLabel();
    }

    public final String getCurrentMediaType() {
        return getSourceLabel();
    }

    /**
     * getMediaName and getCurrentTitle both read selectQualityLabel through getSubtitleText.
     */
    public final String getMediaName() {
        return getSubtitleText();
    }

    public final String getCurrentTitle() {
        return getSubtitleText();
    }

    public final String getMediaCover() {
        return anime_video_ps.get();
    }

    public final String getPosterPath() {
        return anime_video_ps.get();
    }

    public final String getPostImage() {
        return anime_video_ps.get();
    }

    public final String getCurrentPoster() {
        return anime_video_ps.get();
    }

    /**
     * getSeasonNumber and getCurrentSeasonNumber both return episodeTmdb.
     */
    public final String getSeasonNumber() {
        return episodeTmdb.get();
    }

    public final String getCurrentSeasonNumber() {
        return episodeTmdb.get();
    }

    /**
     * getOverview reads videoProgressValue, and getReleaseDate reads progressDetails.
     */
    public final String getOverview() {
        return getThumbnailLabel();
    }

    public final String getReleaseDate() {
        return getGenreLabel();
    }

    public final String getVoiceLabel() {
        return getAudioTrackLabel();
    }

    /**
     * Returns titleText through getHeaderText.
     */
    public final String getDrmUuid() {
        return getHeaderText();
    }

    public final String getDrmLicenceUri() {
        return drmLicenceUri.get();
    }

    /**
     * This getter and the five after it all return drmLicenceUri, so each changes whenever that
     * one field is set.
     */
    public final String getNextTitle() {
        return drmLicenceUri.get();
    }

    public final String getSubtitleSource() {
        return drmLicenceUri.get();
    }

    public final String getSeekState() {
        return drmLicenceUri.get();
    }

    public final String getExtraInfo() {
        return drmLicenceUri.get();
    }

    public final String getExtraLabel() {
        return drmLicenceUri.get();
    }

    public final String getAspectLabel() {
        return drmLicenceUri.get();
    }
}
