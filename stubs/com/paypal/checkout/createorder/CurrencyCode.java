// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.createorder;

/** A currency payments can be made in, by its ISO 4217 code; {@code valueOf} throws on any other. */
public enum CurrencyCode {
    AUD, BRL, CAD, CHF, CNY, CZK, DKK, EUR, GBP, HKD, HUF, ILS, JPY, MXN, MYR, NOK, NZD, PHP, PLN,
    RUB, SEK, SGD, THB, TWD, USD
}
