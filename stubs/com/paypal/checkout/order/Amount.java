// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

/** A sum of money in a currency, the value as text (e.g. "4.99"). */
public class Amount {
    public final CurrencyCode currencyCode;
    public final String value;

    public Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }
}
