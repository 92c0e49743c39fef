// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/** Part of the PayPal checkout UI. */
public class DialogMaker {
    /** Told when the negative button was clicked. */
    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }

    /** Told when the positive button was clicked. */
    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    public static void n(DialogMaker dialogMaker, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, int value, View view) {
    }

    public static void o(DialogMaker dialogMaker, TextView textView, ProgressBar progressBar, View view) {
    }
}
