// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

/** What {@link CreateOrder} is given to create its order with. */
public class CreateOrderActions {

    /** Creates the order the checkout pays for; without PayPal nothing is created. */
    public void create(Order order) {
    }
}
