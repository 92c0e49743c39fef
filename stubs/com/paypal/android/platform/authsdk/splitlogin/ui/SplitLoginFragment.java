// Stand-in for a PayPal auth SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

/** Part of the SDK named by the merged lambdas. */
public class SplitLoginFragment {
    public static void n(SplitLoginFragment splitLoginFragment, View view) {
    }
}
