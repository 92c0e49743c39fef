// Stand-in for an AppLovin SDK internal (a list adapter of the debugger screens), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** List adapter whose refresh does nothing here. */
public class dc_2 {
    public void notifyDataSetChanged() {
    }
}
