// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

/** An order to pay: its intent, the checkout's context and what is bought. */
public class Order {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnitList;

    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnitList) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnitList = purchaseUnitList;
    }
}
