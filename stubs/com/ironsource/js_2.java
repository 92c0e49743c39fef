// Stand-in for an IronSource SDK internal (its test suite), named by the app's merged lambdas; only the members they call.
package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

/** Test suite steps; they do nothing here. */
public class js_2 {
    public static void b(js_2 target) {
    }

    public static void c(js_2 target, TestSuiteActivity activity) {
    }
}
