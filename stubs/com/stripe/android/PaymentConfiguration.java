// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

/** The publishable key (and optional connected account) payments are made with, kept in preferences. */
public class PaymentConfiguration {

    /** The configuration in use, once initialised or read back from preferences. */
    public static PaymentConfiguration d;

    private final String publishableKey;
    private final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    /** Stores {@code publishableKey} and makes it the configuration in use. */
    public static void init(Context context, String publishableKey) {
        d = new PaymentConfiguration(publishableKey, null);
        new b_2(context).a.edit()
                .putString("key_publishable_key", publishableKey)
                .remove("key_account_id")
                .apply();
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    /** The preferences the configuration is kept in (the library's store, under its minified name). */
    public static final class b_2 {

        /** The preferences, with keys {@code key_publishable_key} and {@code key_account_id}. */
        public final SharedPreferences a;

        public b_2(Context context) {
            this.a = context.getApplicationContext()
                    .getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
        }
    }
}
