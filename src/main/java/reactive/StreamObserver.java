package reactive;

import com.welririo.ateia.ui.player.activities.PlayerSeasonsCallback;

/**
 * The subscriber of a season's paged episodes in the player: outer is the seasons callback it was
 * made for, which reaches the player screen.
 */
public final class StreamObserver {
    public final PlayerSeasonsCallback outer;

    public StreamObserver(PlayerSeasonsCallback outer) {
        this.outer = outer;
    }
}
