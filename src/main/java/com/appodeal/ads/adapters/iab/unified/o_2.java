package com.appodeal.ads.adapters.iab.unified;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.payment.PaymentPaypal;
import com.welririo.ateia.ui.splash.SplashActivity;

import app.home.HomeFragment2;

/**
 * Click chosen by kind: 1 closes the home screen's notice, 2 the paid-plan dialog's "start
 * watching" restarts the app at the splash screen so the new subscription is read.
 */
public final class o_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((HomeFragment2) target).binding.noticeLayout.setVisibility(View.GONE);
                break;
            default: {
                PaymentPaypal activity = (PaymentPaypal) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finishAffinity();
                break;
            }
        }
    }
}
