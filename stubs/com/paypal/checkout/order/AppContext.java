// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

/** How the checkout presents the order to the buyer. */
public class AppContext {
    public final UserAction userAction;

    public AppContext(UserAction userAction) {
        this.userAction = userAction;
    }
}
