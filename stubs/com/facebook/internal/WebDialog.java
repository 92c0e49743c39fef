// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

/** Part of the SDK named by the merged lambdas. */
public class WebDialog {
    /** Told when the dialog completed. */
    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }
}
