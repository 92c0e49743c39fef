// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.createorder;

/** The final action the buyer is offered: pay now. */
public enum UserAction {
    PAY_NOW
}
