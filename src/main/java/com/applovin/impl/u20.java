package com.applovin.impl;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

import app.api.ApiService;
import app.browser.EditBookmarkDialogFragment;
import app.clipboard.IntentResultHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click chosen by kind: 1 the edit-bookmark dialog's cancel button, 4 the close button of the
 * payment success dialog, 5 the settings' cancel button of a premium member's subscription.
 */
public final class u20 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public u20(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // Nothing is saved; the host gets an empty result with CANCEL.
                ((EditBookmarkDialogFragment) target).forwardResult(new Intent(), IntentResultHandler.ResultCode.CANCEL);
                return;
            case 4:
                // The payment went through; closing the dialog leaves the payment screen.
                ((Payment) target).finish();
                return;
            default:
                // The account is read again and its subscription cancelled the way it was paid;
                // the app then starts again from the splash screen with the free account.
                SettingsActivity activity = (SettingsActivity) target;
                ApiService api = activity.settingsRepository.api;
                api.getUser().flatMap(user -> "paypal".equals(user.getType())
                                ? api.cancelPaypalSubscription() : api.cancelSubscription())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            Toast.makeText(activity, R.string.subscription_cancelled, Toast.LENGTH_SHORT).show();
                            activity.startActivity(new Intent(activity, SplashActivity.class));
                            activity.finish();
                        }, error -> { });
        }
    }
}
