package com.applovin.impl.adview;

import android.view.animation.DecelerateInterpolator;

import com.welririo.ateia.ui.splash.SplashActivity;

/**
 * Runnable posted by the splash screen 100 ms after onCreate. Kind 6 (the only one used) slides
 * the three background panels from their off-screen start into place.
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
                // onCreate moved the left panel a screen width left, the bottom one a screen
                // height down and the right one a screen width right; all three come back to 0
                // together, well before the logo appears at 2500 ms.
                activity.leftPanel.animate().translationX(0f).setDuration(800)
                        .setInterpolator(new DecelerateInterpolator()).start();
                activity.bottomPanel.animate().translationY(0f).setDuration(800)
                        .setInterpolator(new DecelerateInterpolator()).start();
                activity.rightPanel.animate().translationX(0f).setDuration(800)
                        .setInterpolator(new DecelerateInterpolator()).start();
                break;
        }
    }
}
