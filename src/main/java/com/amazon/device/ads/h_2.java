/*
 * Defers one of nine actions behind a single Runnable. run() switches on the stored case number,
 * casts the target to the type that branch expects, and calls into it. The last branch is the
 * splash-screen sequence, which starts the logo animation and then schedules two further runnables
 * on timers.
 */
package com.amazon.device.ads;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.welririo.ateia.ui.splash.SplashActivity;
import com.applovin.impl.bm_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.j1_2;
import com.ironsource.oh_2;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.unity3d.ads.IUnityAdsInitializationListener;

public final class h_2 implements Runnable {

    public final int b;
    public final Object c;

    public h_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Any value outside 0 to 7 falls to the splash branch, which needs the target to be a
        // SplashActivity.
        switch (b) {
            case 0:
                DTBAdMRAIDBannerController.j((DTBAdMRAIDBannerController) c);
                break;
            case 1:
                bm_2.e((bm_2) c);
                break;
            case 2:
                oh_2.f((oh_2) c);
                break;
            case 3:
                VastAdRenderer.h((VastAdRenderer) c);
                break;
            case 4:
                ((IUnityAdsInitializationListener) c).onInitializationComplete();
                break;
            case 5:
                com.wortise.ads.interstitial.modules.c_2.a((com.wortise.ads.interstitial.modules.c_2) c);
                break;
            case 6:
                c9_2.D((c9_2) c);
                break;
            case 7:
                j1_2.a((j1_2) c);
                break;
            default:
                SplashActivity splashActivity = (SplashActivity) c;
                // The logo animates to full opacity and scale 1 over 500 ms, easing in and out.
                // start() returns at once, so the two posts below are scheduled while the
                // animation is still playing.
                splashActivity.logoImage.animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();

                // The no-argument Handler binds to the calling thread's Looper, so this branch
                // must run on a looper thread. Both delays count from this point, so k_2 case 5
                // fires at 200 ms and r_2 case 13 fires 200 ms after it, at 400 ms.
                new Handler().postDelayed(new k_2(splashActivity, 5), 200);

                new Handler().postDelayed(new androidx.room.r_2(splashActivity, 13), 400);
                break;
        }
    }
}
