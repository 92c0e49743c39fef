package app.speed;

import com.google.android.exoplayer2.ExoPlayer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.player.BasePlayerActivity;

/**
 * The player and the player screen the playback speed dialog (DialogChoiceListener) acts on, held
 * weakly so an open dialog does not keep a closed screen alive; either may be gone on a click.
 */
public final class PlayerReferences {
    public final Reference playerRef;
    public final Reference activityRef;

    public PlayerReferences(ExoPlayer player, BasePlayerActivity activity) {
        this.playerRef = new WeakReference<>(player);
        this.activityRef = new WeakReference<>(activity);
    }
}
