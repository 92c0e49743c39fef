// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.config;

/** The PayPal environment payments go to. */
public enum Environment {
    SANDBOX,
    LIVE
}
