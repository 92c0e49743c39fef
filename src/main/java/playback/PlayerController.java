package playback;

/**
 * What the player screen asks of its view model ({@code app.player2.PlayerViewModel2}): the
 * activity hands it out through {@code getPlayerController()} and the screens cast it back.
 */
public interface PlayerController {
    /** Tells the controller whether the player is loading; the view model ignores it. */
    void S(boolean value);
}
