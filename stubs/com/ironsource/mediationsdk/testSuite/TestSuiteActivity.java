// Stand-in for an IronSource SDK internal (its test suite screen), named by the app's merged lambdas; only the members they call.
package com.ironsource.mediationsdk.testSuite;

/** Test suite screen. */
public class TestSuiteActivity {
}
