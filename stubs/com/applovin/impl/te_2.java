// Stand-in for an AppLovin SDK internal (a dialog of the debugger screens), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import android.content.DialogInterface;

/** Dialog choice handler; does nothing here. */
public class te_2 {
    public static void a(te_2 target, DialogInterface dialog, int which) {
    }
}
