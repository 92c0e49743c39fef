package androidx.room;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.welririo.ateia.ui.splash.SplashActivity;

/**
 * Runnable posted 400 ms after the splash logo starts to appear. Kind 13 (the only one used)
 * brings the app name up into place, after the tagline (200 ms) and like it.
 */
public final class r_2 implements Runnable {

    public final int b;
    public final Object c;

    public r_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        switch (b) {
            default:
                SplashActivity activity = (SplashActivity) c;
                // onCreate left the name transparent and 50 px low.
                activity.appNameText.animate().alpha(1f).translationY(0f).setDuration(500)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                break;
        }
    }
}
