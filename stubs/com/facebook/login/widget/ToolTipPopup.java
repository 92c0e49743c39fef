// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.login.widget;

import android.view.View;

/** Part of the SDK named by the merged lambdas. */
public class ToolTipPopup {
    public static void a(ToolTipPopup toolTipPopup, View view) {
    }

    public static void b(ToolTipPopup toolTipPopup) {
    }
}
