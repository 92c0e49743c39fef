// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.android.platform.authsdk.captcha.analytics;

import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;

/** Part of the PayPal checkout UI. */
public class CaptchaAnalyticsViewModel {
    public static void b(CaptchaAnalyticsViewModel captchaAnalyticsViewModel, CaptchaEvent captchaEvent) {
    }
}
