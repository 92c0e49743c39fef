// Stand-in for an AppLovin SDK internal (the test-mode screen), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

/** Test-mode screen clicks; they do nothing here. */
public class a_2 {
    public static void a(a_2 target, View view) {
    }

    public static void b(a_2 target, View view) {
    }
}
