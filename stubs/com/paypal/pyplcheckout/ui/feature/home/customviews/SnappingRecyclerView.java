// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

/** Part of the PayPal checkout UI. */
public class SnappingRecyclerView {
    /** Told when a smooth scroll finished. */
    public interface OnSmoothScrollByListener {
        void onCompleted();
    }

    /** Told when an item view was dismissed. */
    public interface OnViewDismissedListener {
        void onDismissed(View view, int position);
    }

    /** Told when an item view snapped into place. */
    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }

    public static boolean b(View view, MotionEvent motionEvent) {
        return false;
    }
}
