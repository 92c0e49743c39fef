package playback;

/**
 * What the player screen asks of its view model ({@code app.player2.PlayerViewModel2}): the
 * activity hands it out through {@code getPlayerController()} and the screens cast it back.
 */
public interface PlayerController {
    /** Tells the controller whether the player is loading; the view model ignores it. */
    void S(boolean value);

    // The labels of what plays now, read back when a stream link of the same title is picked in
    // the player (the request is rebuilt from them).
    String getServerLabel();

    String getResolutionLabel();

    String getSourceLabel();

    String getSelectSubsLabel();

    android.net.Uri getVideoUri();

    String getSubtitleText();

    String getSubtitlesLabel();

    String getThumbnailLabel();

    String getGenreLabel();

    Integer getVideoWidth();

    String getCastName();

    String getErrorText();

    String getTitleLabel();

    String getAudioTrackLabel();

    String getHeaderText();

    String getExtraLabel();
}
