package com.welririo.ateia.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import app.home.HomeFragment2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Observer picked by mode. Mode 5 (the home screen, after the subscription check answered
 * "expired"): the reloaded account is stored and the drawer shows the subscribe button again
 * unless the account is still premium. {@link #applyAfter} does the same with the account a
 * cancel request returns; {@link #showPlan} shows a running plan.
 */
public final class StreamingObserver implements Observer {
    public final Object owner;
    public final int mode;

    public StreamingObserver(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) owner;
        UserAuthInfo user = (UserAuthInfo) value;
        if (user == null) {
            return;
        }
        fragment.authManager.saveUser(user);
        boolean premium = user.getPremium() != null && user.getPremium() == 1;
        fragment.drawerHeaderBinding.subscribeButton.setVisibility(premium ? View.GONE : View.VISIBLE);
        fragment.drawerHeaderBinding.manageSubscription.setVisibility(View.GONE);
    }

    /**
     * The subscription check answered that the plan runs: the drawer names the stored account's
     * plan and offers to manage the subscription.
     */
    public static void showPlan(HomeFragment2 fragment) {
        fragment.drawerHeaderBinding.membershipText.setText(fragment.authManager.getUser().getPlanName());
        fragment.drawerHeaderBinding.membershipText.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.manageSubscription.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a cancel request of the home screen's subscription (PayPal or other) and applies the
     * account it returns as mode 5 does; a failed request changes nothing.
     */
    public static void applyAfter(HomeFragment2 fragment, Observable<UserAuthInfo> cancel) {
        fragment.disposables.add(cancel.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> new StreamingObserver(fragment, 5).onChanged(user), error -> { }));
    }
}
