package app.binding;

import android.widget.FrameLayout;

/** The views of the live channel details screen that a loaded native ad is placed into. */
public class StreamingDetailBinding {
    /** The container that holds the native ad. */
    public final FrameLayout adContainer;

    public StreamingDetailBinding(FrameLayout adContainer) {
        this.adContainer = adContainer;
    }
}
