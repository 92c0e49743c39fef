package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.streaming.StreamingObserver;

import java.util.List;

import api.models.FavoriteResult;
import app.home.HomeFragment2;

import ui.favorites.FavoriteSeriesAdapter;
import ui.favorites.UserInfoObserver;

/**
 * Merged observer; the kind selects the owner. Kind 4: the user's favourite series arrived for
 * UserInfoObserver, and its fragment's grid shows them. Kind 2: HomeFragment2's plan check of a
 * PayPal subscription answered (a running plan is shown).
 */
public final class u_2 implements Observer<Object> {

    public final Object owner;
    public final int kind;

    public u_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            FavoriteSeriesAdapter adapter = ((UserInfoObserver) owner).fragment.adapter;
            adapter.items = (List) value;
            adapter.notifyDataSetChanged();
        } else if (kind == 2) {
            // The plan check of a premium account paid through PayPal: an expired plan is
            // cancelled there and the drawer shows the account the server returns.
            HomeFragment2 fragment = (HomeFragment2) owner;
            FavoriteResult result = (FavoriteResult) value;
            if (result != null && "expired".equals(result.getStatus())) {
                StreamingObserver.applyAfter(fragment, fragment.loginViewModel.repository.apiService.cancelPaypalSubscription());
            } else if (result != null) {
                StreamingObserver.showPlan(fragment);
            }
        }
    }
}
