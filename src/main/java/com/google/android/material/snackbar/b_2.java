package com.google.android.material.snackbar;

import android.view.View;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.streaming.StreamingObserver;

import app.home.HomeFragment2;

/**
 * The app's click listener, by kind. 1 is the home drawer's "manage subscription": the signed-in
 * account's subscription is cancelled (through PayPal when it was paid that way) and the drawer
 * shows the account the server returns.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public b_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        HomeFragment2 fragment = (HomeFragment2) owner;
        UserAuthInfo user = (UserAuthInfo) value;
        if ("paypal".equals(user.getType())) {
            StreamingObserver.applyAfter(fragment, fragment.loginViewModel.repository.apiService.cancelPaypalSubscription());
        } else {
            StreamingObserver.applyAfter(fragment, fragment.loginViewModel.repository.apiService.cancelSubscription());
        }
    }
}
