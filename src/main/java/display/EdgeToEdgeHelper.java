package display;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Lets a screen draw behind the status and navigation bars (the payment screens). */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
