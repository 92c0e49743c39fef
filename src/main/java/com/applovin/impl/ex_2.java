package com.applovin.impl;

import com.welririo.ateia.ui.splash.SplashActivity;

import app.splash.listeners.UpdateCheckObserver;

/**
 * Task the update check schedules when the backend asks for a delay. Kind 8 (the only one used)
 * goes on to the next screen, on the main thread since it starts an activity.
 */
public final class ex_2 implements Runnable {

    public final int b;
    public final Object c;

    public ex_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        switch (b) {
            default:
                SplashActivity activity = ((UpdateCheckObserver) c).activity;
                activity.runOnUiThread(() -> SplashActivity.proceedAfterSplash(activity));
                break;
        }
    }
}
