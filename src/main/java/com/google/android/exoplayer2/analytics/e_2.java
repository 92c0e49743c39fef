package com.google.android.exoplayer2.analytics;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;
import com.welririo.ateia.ui.payment.PaymentPaypal;

import java.util.Collections;

/**
 * The PayPal order of the PayPal payment screen's plan: the plan's price in the currency the
 * settings give PayPal, captured as soon as the buyer approves it.
 */
public final class e_2 implements CreateOrder {
    public final PaymentPaypal activity;

    public e_2(PaymentPaypal activity) {
        this.activity = activity;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        Amount amount = new Amount(CurrencyCode.valueOf(activity.settings.config().paypalCurrency()),
                activity.plan.getPrice());
        createOrderActions.create(new Order(OrderIntent.CAPTURE, new AppContext(UserAction.PAY_NOW),
                Collections.singletonList(new PurchaseUnit(amount))));
    }
}
