// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), a sign-in service.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/** Entry point of Google Sign-In. */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
