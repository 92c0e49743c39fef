package com.applovin.impl;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.welririo.ateia.data.model.plans.Plan;
import com.welririo.ateia.ui.payment.PaymentPaypal;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.welririo.ateia.ui.viewmodels.LoginViewModel;

/**
 * The buyer approved the PayPal payment of the PayPal payment screen: once PayPal has captured it,
 * the plan is recorded on the account and the app starts again from the splash screen, which
 * reads the account's new subscription. Whether the subscription took is the server's answer.
 */
public final class i10 implements OnApprove {
    public final PaymentPaypal activity;

    public i10(PaymentPaypal activity) {
        this.activity = activity;
    }

    @Override
    public void onApprove(Approval approval) {
        approval.getOrderActions().capture(result -> {
            Plan plan = activity.plan;
            LoginViewModel viewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(LoginViewModel.class);
            MutableLiveData recorded = viewModel.createSubscription(String.valueOf(plan.getId()), result.toString(),
                    plan.getName(), plan.getAmount());
            recorded.observe(activity, value -> {
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            });
        });
    }
}
