// Stand-in for a PayPal Checkout SDK internal (a 3DS sheet callback; the name keeps R8's $), named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.threeds;

import android.view.MotionEvent;
import android.view.View;

/** Part of the SDK named by the merged lambdas. */
public class PYPLThreeDSV1Fragment$addBottomSheetCallbacks$1 {
    public static boolean a(View view, MotionEvent motionEvent) {
        return false;
    }
}
