// Stand-in for an internal of the SmartMaterialSpinner library (its search dialog), named by the app's merged lambdas; only the members they call.
package com.chivorn.smartmaterialspinner;

/** Search dialog of the spinner. */
public class a_2 {
    public void dismiss() {
    }
}
