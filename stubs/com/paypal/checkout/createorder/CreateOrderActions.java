// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.createorder;

/** What {@link CreateOrder} is given to create its order with. */
public class CreateOrderActions {
}
