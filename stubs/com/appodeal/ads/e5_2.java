// Stand-in for an Appodeal SDK internal, named by the app's merged lambdas; only the members they call.
package com.appodeal.ads;

import android.view.View;

/** View click step; does nothing here. */
public class e5_2 {
    public static void a(e5_2 target, View view) {
    }
}
