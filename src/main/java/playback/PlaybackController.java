package playback;

import app.playback.PlaybackRequest;

/**
 * The side of the player screen the view model reports to: position ticks, seeks and play/pause
 * changes of the current request, and the controls it shows or hides. The view model only calls
 * it while {@link #isActive()} holds.
 */
public interface PlaybackController {
    boolean isActive();

    void updatePosition(PlaybackRequest request, long positionMs);

    void onSeek(PlaybackRequest request);

    void syncPlayState(PlaybackRequest request);

    void showControls();

    void hideControls();

    void pause();

    /** Plays the current request again from where it stopped. */
    void reload();
}
