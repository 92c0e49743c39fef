/*
 * Defers one of eight actions until something calls run(). Each case casts the stored target to
 * its own expected type, for example Context, FrameLayout or OverlayController, and then calls a
 * helper or acts on the target directly. The case number chosen at construction fixes which cast
 * happens. A mismatched target throws ClassCastException only when run() executes.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.b_2;
import com.mobilefuse.sdk.internal.AdRefresher;
import com.paypal.checkout.paymentbutton.PaymentButton;

import overlay.OverlayController;
import overlay.OverlayFadeListener;
import tasks.DeferredAction;

public final class h0_2 implements Runnable {

    public final int b;
    public final Object c;

    public h0_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void run() {
        // Numbers 0 to 6 pick a named branch, and every other value goes to the FrameLayout
        // branch.
        switch (b) {
            case 0:
                DtbOmSdkSessionManager.f((Context) c);
                break;
            case 1:
                b_2.a((b_2) c);
                break;
            case 2:
                com.ironsource.lifecycle.b_2.c((com.ironsource.lifecycle.b_2) c);
                break;
            case 3:
                AdRefresher.a((AdRefresher) c);
                break;
            case 4:
                PaymentButton.e((PaymentButton) c);
                break;
            case 5:
                OverlayController overlayController = (OverlayController) c;
                // Alpha runs from 1.0, fully opaque, to 0.0, fully transparent. At a duration of
                // 500 ms the root view fades out in half a second.
                Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
                fadeOutAnimation.setDuration(500);
                overlayController.binding.rootView.startAnimation(fadeOutAnimation);
                // The listener is given the controller it belongs to, so the listener can reach
                // that controller when the animation reports its events.
                fadeOutAnimation.setAnimationListener(new OverlayFadeListener(overlayController));
                break;
            case 6:
                DeferredAction.run((DeferredAction) c);
                break;
            default:
                // performClick fires the container's click listener as a tap would. It returns
                // whether a listener was set, and that result is ignored here.
                FrameLayout fragmentContainer = (FrameLayout) c;
                fragmentContainer.performClick();
                break;
        }
    }
}
