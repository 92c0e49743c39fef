// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.android.platform.authsdk.stepup.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

/** Part of the PayPal checkout UI. */
public class StepUpChallengeFragment {
    public static void r(StepUpChallengeFragment stepUpChallengeFragment, Result result) {
    }
}
