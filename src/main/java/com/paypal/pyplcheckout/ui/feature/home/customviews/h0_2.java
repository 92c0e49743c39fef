package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.splash.SplashActivity;

/**
 * Observer chosen by kind: 3 the server's answer to a PayPal payment recorded on the payment
 * screen; whatever it says, the app starts again from the splash screen, which reads the
 * account's subscription anew.
 */
public final class h0_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Payment activity = (Payment) target;
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
