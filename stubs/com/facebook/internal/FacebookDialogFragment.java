// Stand-in for a Facebook SDK internal, named by the app's merged lambdas; only the members they call.
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

/** Part of the SDK named by the merged lambdas. */
public class FacebookDialogFragment {
    public static void n(FacebookDialogFragment facebookDialogFragment, Bundle bundle, FacebookException facebookException) {
    }

    public static void o(FacebookDialogFragment facebookDialogFragment, Bundle bundle, FacebookException facebookException) {
    }
}
