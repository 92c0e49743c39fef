// Stand-in for an AppLovin SDK internal (a value restored from a Bundle), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import android.os.Bundle;

/** Value restored from a Bundle; restoring gives an empty one. */
public class e9_2 extends o2_2 {
    public static e9_2 b(Bundle bundle) {
        return new e9_2();
    }
}
