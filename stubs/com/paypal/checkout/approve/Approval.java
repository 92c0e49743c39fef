// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

/** An approved payment, with the actions that complete it. */
public class Approval {

    private final OrderActions orderActions;

    public Approval(OrderActions orderActions) {
        this.orderActions = orderActions;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
