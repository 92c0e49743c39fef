// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), a sign-in service.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A client of Google Sign-In. No account is ever signed in, so signing out always succeeds. */
public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /** The account picker; it finds no account and answers cancelled. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
