package display;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/** How the video fills the player view; the resize button steps through the modes in turn. */
public enum ResizeMode {
    FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Fit"),
    FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Stretch"),
    ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom");

    /** The AspectRatioFrameLayout resize mode. */
    public final int value;
    private final String description;

    ResizeMode(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public ResizeMode nextMode() {
        return values()[(ordinal() + 1) % values().length];
    }

    public String getDescription() {
        return description;
    }
}
