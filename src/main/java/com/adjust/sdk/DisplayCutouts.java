package com.adjust.sdk;

import android.view.WindowManager;

/**
 * Outlined window set-up for full-screen screens on API 28 and above.
 */
public final class DisplayCutouts {

    private DisplayCutouts() {
    }

    /**
     * Lets the window draw into the display cutout area along the short edges, so the content is
     * not letterboxed below a notch. Callers check for API 28 first.
     */
    public static void useShortEdges(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
