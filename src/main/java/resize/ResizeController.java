package resize;

import com.welririo.ateia.ui.player.views.EasyPlexPlayerView;

import display.ResizeMode;

/** Applies a {@link ResizeMode} to the player view and remembers the current one. */
public final class ResizeController {
    public final EasyPlexPlayerView playerView;
    public ResizeMode currentMode = ResizeMode.FIT;

    public ResizeController(EasyPlexPlayerView playerView) {
        this.playerView = playerView;
    }

    public void applyMode(ResizeMode mode) {
        playerView.setResizeMode(mode.value);
        currentMode = mode;
    }
}
