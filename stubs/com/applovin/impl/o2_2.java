// Stand-in for an AppLovin SDK internal (a value that can be restored from a Bundle), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

import android.os.Bundle;

/** Value that can be restored from a Bundle. */
public class o2_2 {
    /** Restores a value from a Bundle. */
    public interface a_2<T> {
        T a(Bundle bundle);
    }
}
