/*
 * Applies the result of a user-info request to the home fragment's drawer header and app bar. On
 * success it marks the user logged in and saves the user, and for premium users starts a
 * subscription check whose kind depends on the user's type. It then shows the account views, picks
 * the profile or account name and avatar, and sets the email verification icon and button. It may
 * also show the email-verify dialog, and it wires the profile, delete-account and
 * manage-subscription buttons. On error it marks the user logged out and hides the account views.
 */
package app.home;

import android.view.View;

import app.callbacks.ForwardingCallback;
import app.callbacks.LiveDataCallback;
import app.callbacks.SwitchCallback;
import app.listeners.AppUtils;
import api.models.SubscriptionResponse;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.search.SwitchingClickListener;
import com.welririo.ateia.ui.search.UserActionListener;
import com.welririo.ateia.ui.streaming.StreamingClickHandler;
import com.welririo.ateia.ui.viewmodels.LoginViewModel;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UserAuthObserver2 implements Observer {
    public final HomeFragment2 fragment;

    public UserAuthObserver2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        UserAuthInfo it = (UserAuthInfo) o;
        final HomeFragment2 fragment = this.fragment;

        fragment.flagsModel.loggedIn.set(true);
        fragment.authManager.saveUser(it);

        fragment.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
        // This is not the final state of the button, because the premium check near the end sets
        // it again. For example, premium 2 shows it here but is hidden later, so only premium 0
        // ends with it visible.
        fragment.drawerHeaderBinding.subscribeButton.setVisibility(it.getPremium().intValue() == 1 ? View.GONE : View.VISIBLE);

        // Only a premium value of 1 starts a subscription check. The type string then picks one of
        // four paths: null or empty, one of two literal values, or anything else.
        if (it.getPremium().intValue() == 1) {
            // A null or empty type runs checkExpired and watches expiredResult with a
            // StateChangeObserver in mode 1.
            if (it.getType() == null || it.getType().isEmpty()) {
                fragment.loginViewModel.checkExpired();
                // Observers are bound to the fragment view's lifecycle; earlier ones are removed first.
                fragment.loginViewModel.expiredResult.removeObservers(fragment.getViewLifecycleOwner());
                fragment.loginViewModel.expiredResult.observe(fragment.getViewLifecycleOwner(),
                        new StateChangeObserver(fragment, 1));
            } else if ("paypal".equals(it.getType())) {
                // This branch and the final else also run checkExpired, but each attaches its own
                // observer, built with mode 2 here and mode 4 there.
                fragment.loginViewModel.checkExpired();

                final int index = 2;

                fragment.loginViewModel.expiredResult.removeObservers(fragment.getViewLifecycleOwner());
                fragment.loginViewModel.expiredResult.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.u_2(fragment, index));
            } else if ("stripe".equals(it.getType())) {
                // This branch does not call checkExpired. It fetches the user info and the
                // subscription status directly, then observes the subscription LiveData.
                final LoginViewModel viewModel = fragment.loginViewModel;

                final int type = 0;

                // Load the user's auth info on the io scheduler and post it to the view model
                Observable<UserAuthInfo> authInfoSource = viewModel.repository.apiService.getUser();
                Scheduler io = Schedulers.io();
                Observable authInfoObservable = authInfoSource.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
                androidx.lifecycle.MutableLiveData<UserAuthInfo> userAuthInfo = viewModel.authInfo;
                // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order.
                // SwitchCallback in mode 0 receives viewModel.authInfo, and ForwardingCallback
                // handles errors with the view model. Completion and subscription do nothing.
                LambdaObserver authInfoObserver = new LambdaObserver<>(
                        new SwitchCallback(userAuthInfo, type),
                        new ForwardingCallback(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                authInfoObservable.subscribe(authInfoObserver);
                // The observer goes into the view model's disposables, so its lifetime follows
                // that collection rather than the fragment.
                viewModel.disposables.add(authInfoObserver);

                final LoginViewModel vm2 = fragment.loginViewModel;

                // The same pattern runs for the subscription status, with LiveDataCallback given
                // the view model's subscription LiveData.
                Observable statusObservable = vm2.repository.apiService.isSubscribed().subscribeOn(io)
                        .observeOn(AndroidSchedulers.mainThread());
                androidx.lifecycle.MutableLiveData<SubscriptionResponse> paymentStatus = vm2.subscription;
                LambdaObserver statusObserver = new LambdaObserver<>(
                        new LiveDataCallback(paymentStatus, type),
                        new ForwardingCallback(vm2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                statusObservable.subscribe(statusObserver);
                vm2.disposables.add(statusObserver);

                final int type2 = 3;

                fragment.loginViewModel.subscription.removeObservers(fragment.getViewLifecycleOwner());
                // This observes the same subscription LiveData that was handed to the status
                // callback above.
                fragment.loginViewModel.subscription.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.d_2(fragment, type2));
            } else {
                fragment.loginViewModel.checkExpired();
                fragment.loginViewModel.expiredResult.removeObservers(fragment.getViewLifecycleOwner());
                fragment.loginViewModel.expiredResult.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.w_2(fragment, 4));
            }

            // For premium users the manage-subscription entry is hidden here, and both branches of
            // the premium check further down hide it again.
            fragment.drawerHeaderBinding.manageSubscription.setVisibility(View.GONE);
        }

        fragment.authManager.saveUser(it);

        fragment.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.accountLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.profileLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.logoutLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userAvatar.setVisibility(View.VISIBLE);
        fragment.binding.appBar.userAvatarLayout.setVisibility(View.VISIBLE);

        fragment.drawerHeaderBinding.userEmail.setText(it.getEmail());

        // Profile name and avatar are used only when the user has at least one profile and
        // "main_account" is false or missing. Otherwise the account's own name and avatar are
        // used. getProfiles() must not return null.
        if (!it.getProfiles().isEmpty() && !fragment.sharedPreferences.getBoolean("main_account", false)) {
            fragment.drawerHeaderBinding.userName.setText(fragment.authManager.getProfile().getName());

            // The same avatar is loaded twice, into the drawer header and into the app bar.
            AppUtils.loadImage(
                    fragment.requireActivity(),
                    fragment.authManager.getProfile().getAvatar(),
                    fragment.drawerHeaderBinding.userAvatar);

            AppUtils.loadImage(
                    fragment.requireActivity(),
                    fragment.authManager.getProfile().getAvatar(),
                    fragment.binding.appBar.userAvatar);
        } else {
            fragment.drawerHeaderBinding.userName.setText(it.getName());

            AppUtils.loadImage(
                    fragment.requireActivity(),
                    it.getAvatar(),
                    fragment.drawerHeaderBinding.userAvatar);

            AppUtils.loadImage(
                    fragment.requireActivity(),
                    it.getAvatar(),
                    fragment.binding.appBar.userAvatar);
        }

        // Only an emailVerified value of 1 counts as verified. 0 or any other value shows the
        // unverified icon.
        int emailVerifyImage = it.getEmailVerified() == 1
                ? R.drawable.ic_verified_user
                : R.drawable.ic_verified_user_unverified;

        fragment.drawerHeaderBinding.emailVerifiedIcon.setImageResource(emailVerifyImage);

        // The click handler is built with this user and mode 1, and it is attached even when the
        // button is hidden below.
        fragment.drawerHeaderBinding.emailVerifyButton.setOnClickListener(
                new StreamingClickHandler(fragment, it, 1));

        // The button shows only when both settings equal 1. For example, emailVerifyButton 1 with
        // emailVerification 0 hides it.
        if (fragment.settingsManager.getSettings().getEmailVerifyButton() == 1
                && fragment.settingsManager.getSettings().getEmailVerification() == 1) {
            fragment.drawerHeaderBinding.emailVerifyButton.setVisibility(View.VISIBLE);
        } else {
            fragment.drawerHeaderBinding.emailVerifyButton.setVisibility(View.GONE);
        }

        // The dialog opens when verification is on, it is not optional, and the user is
        // unverified. For example, emailVerifyOptional 0, emailVerification 1 and emailVerified 0
        // call showEmailVerifyDialog.
        if (!(fragment.settingsManager.getSettings().getEmailVerifyOptional() == 1)
                && fragment.settingsManager.getSettings().getEmailVerification() == 1
                && !(it.getEmailVerified() == 1)) {
            fragment.showEmailVerifyDialog();
        }

        // Only premium 0 shows the subscribe button, and every other value, including 1, hides it.
        // Both branches hide manageSubscription.
        if (it.getPremium().intValue() == 0) {
            fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
            fragment.drawerHeaderBinding.manageSubscription.setVisibility(View.GONE);
        } else {
            fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
            fragment.drawerHeaderBinding.manageSubscription.setVisibility(View.GONE);
        }

        // These listeners capture this user object. A later onNext replaces them with listeners
        // holding the newer user.
        fragment.drawerHeaderBinding.manageSubscription.setOnClickListener(
                new com.google.android.material.snackbar.b_2(1, fragment, it));

        fragment.drawerHeaderBinding.profileButton.setOnClickListener(
                new UserActionListener(fragment, it, 2));
        fragment.drawerHeaderBinding.deleteAccountButton.setOnClickListener(
                new SwitchingClickListener(fragment, it, 2));
        // The delete-account button is made visible for every successful response, whatever the
        // premium value.
        fragment.drawerHeaderBinding.deleteAccountButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        final HomeFragment2 fragment = this.fragment;

        // A failed request puts the drawer in its logged-out state. loggedIn becomes false, the
        // login layout is shown and the name is cleared. The avatar, email, account, profile and
        // logout views are hidden.
        fragment.flagsModel.loggedIn.set(false);

        fragment.binding.appBar.userAvatarLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.loginLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userName.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.accountLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);

        fragment.drawerHeaderBinding.userName.setText("");
        fragment.drawerHeaderBinding.profileLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.logoutLayout.setVisibility(View.GONE);
    }
}
