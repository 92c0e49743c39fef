/*
 * One click handler shared by four screens. The which code picks a branch, and target is cast to
 * the type that branch expects. Code 0 goes back from the details screen with a custom transition,
 * and 1 forwards the click to PayPalContinueButton$initEvents$4.a. Code 2 opens the login screen
 * from registration, and any other value opens the splash screen from the payment screen and
 * finishes it.
 */
package com.welririo.ateia.ui.streaming;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.payment.PaymentStripe;
import com.welririo.ateia.ui.register.RegisterActivity;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4;

public final class BackOrNavigateClickListener implements View.OnClickListener {
    public final int which;
    public final KeyEvent.Callback target;

    public BackOrNavigateClickListener(KeyEvent.Callback callback, int i) {
        this.which = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback target = this.target;
        // The which code and the target type must agree; otherwise the cast throws
        // ClassCastException on click.
        switch (this.which) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                streamingetailsActivity.onBackPressed();
                // Called right after onBackPressed, so the closing transition uses these enter and
                // exit animations.
                streamingetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 1:
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) target, view);
                return;
            case 2:
                Context context = (RegisterActivity) target;
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            default:
                PaymentStripe paymentStripe = (PaymentStripe) target;
                paymentStripe.startActivity(new Intent(paymentStripe, SplashActivity.class));
                paymentStripe.finish();
                return;
        }
    }
}
