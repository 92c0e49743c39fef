package com.appodeal.ads.adapters.iab.unified;

import com.welririo.ateia.ui.splash.SplashActivity;

/**
 * Runnable posted by the splash screen 2000 ms after onCreate. Kind 5 (the only one used) fades in
 * the top view, which starts fully transparent, once the panels are in place.
 */
public final class n_2 implements Runnable {

    public final int b;
    public final Object c;

    public n_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        switch (b) {
            default:
                SplashActivity activity = (SplashActivity) c;
                activity.fadeView.animate().alpha(1f).setDuration(500).start();
                break;
        }
    }
}
