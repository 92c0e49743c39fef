package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.streaming.StreamingObserver;

import api.models.SubscriptionResponse;
import app.home.HomeFragment2;

/**
 * Merged observer; the kind selects the owner. Kind 3: the subscription status of a premium
 * account paid through Stripe answered for HomeFragment2; a subscription no longer active is
 * cancelled on the server and the drawer shows the account it returns; an active one is shown.
 */
public final class d_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) owner;
        SubscriptionResponse status = (SubscriptionResponse) value;
        if (status != null && status.getActive() != 1) {
            StreamingObserver.applyAfter(fragment, fragment.loginViewModel.repository.apiService.cancelSubscription());
        } else if (status != null) {
            StreamingObserver.showPlan(fragment);
        }
    }
}
