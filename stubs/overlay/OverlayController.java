// Stand-in for an overlay controller named only by a merged-lambda branch (com.amazon.device.ads.h0_2, kind 5) that nothing builds; only the members it reads.
package overlay;

import android.view.View;

/** An overlay whose root view can be faded out. */
public class OverlayController {
    /** The overlay's views. */
    public final Binding binding = new Binding();

    /** The overlay's root view. */
    public static class Binding {
        public View rootView;
    }
}
