// Stand-in for a PayPal auth SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.android.platform.authsdk.stepup.analytics;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

/** Part of the SDK named by the merged lambdas. */
public class StepUpAnalyticsViewModel {
    public static void b(StepUpAnalyticsViewModel stepUpAnalyticsViewModel, StepUpEvent stepUpEvent) {
    }
}
