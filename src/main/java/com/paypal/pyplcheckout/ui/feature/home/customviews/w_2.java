package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.streaming.StreamingObserver;

import api.models.FavoriteResult;
import app.home.HomeFragment2;

/**
 * Merged observer; the kind selects the owner. Kind 4: the plan check of a premium account paid
 * by neither PayPal nor Stripe answered for HomeFragment2; an "expired" plan is cancelled on the
 * server and the drawer shows the account it returns; a running one is shown.
 */
public final class w_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public w_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) owner;
        FavoriteResult result = (FavoriteResult) value;
        if (result != null && "expired".equals(result.getStatus())) {
            StreamingObserver.applyAfter(fragment, fragment.loginViewModel.repository.apiService.cancelSubscription());
        } else if (result != null) {
            StreamingObserver.showPlan(fragment);
        }
    }
}
