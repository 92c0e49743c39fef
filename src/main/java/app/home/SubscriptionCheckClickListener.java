/*
 * On click, asks the server to cancel the user's subscription according to its payment type, then
 * closes the dialog. "stripe" uses cancelSubscription. "paypal" and every other type, including
 * null or empty, use cancelPaypalSubscription, each with its own subscriber. Every call runs on an
 * I/O thread, and its subscriber reacts on the main thread.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.model.auth.UserAuthInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SubscriptionCheckClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final UserAuthInfo authInfo;
    public final Dialog dialog;

    public SubscriptionCheckClickListener(HomeFragment2 fragment, UserAuthInfo authInfo, Dialog dialog) {
        this.fragment = fragment;
        this.authInfo = authInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2.Companion companion = HomeFragment2.companion;
        HomeFragment2 homeFragment = this.fragment;
        final UserAuthInfo userAuthInfo = this.authInfo;

        // The null and empty checks keep equals from being called on a null type; the match is
        // exact and case-sensitive.
        if (userAuthInfo.getType() != null && !userAuthInfo.getType().isEmpty() && userAuthInfo.getType().equals("paypal")) {

            homeFragment.tokenStore.service.cancelPaypalSubscription()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionEndedSubscriber(homeFragment));
        } else {
            if (userAuthInfo.getType() != null && !userAuthInfo.getType().isEmpty() && userAuthInfo.getType().equals("stripe")) {
                homeFragment.tokenStore.service.cancelSubscription()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubscriptionExpiredSubscriber(homeFragment));
            } else {
                // A type that is neither "paypal" nor "stripe" still uses the PayPal cancel call,
                // but with SubscriptionLapsedSubscriber.
                homeFragment.tokenStore.service.cancelPaypalSubscription()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubscriptionLapsedSubscriber(homeFragment));
            }
        }
        // The dialog closes as soon as the request starts, before any answer. A failed request
        // shows nothing, because each subscriber's onError is empty.
        this.dialog.dismiss();
    }
}
