package com.applovin.impl.adview;

import com.welririo.ateia.ui.splash.SplashActivity;

/**
 * Task the splash screen schedules on its single background thread, 3000 ms after onCreate or a
 * footer tap. Kind 5 (the only one used) hands the device checks and the choice of the next screen
 * to the main thread, since they show dialogs and start activities.
 */
public final class u_2 implements Runnable {

    public final int b;
    public final Object c;

    public u_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        switch (b) {
            default:
                SplashActivity activity = (SplashActivity) c;
                activity.runOnUiThread(() -> SplashActivity.proceedToNextScreenNow(activity));
                break;
        }
    }
}
