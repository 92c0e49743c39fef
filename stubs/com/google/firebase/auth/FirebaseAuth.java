// Stand-in for Firebase Authentication phone sign-in (com.google.firebase.auth), a sign-in service.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * The sign-in service. It cannot reach its backend: phone verification fails through the
 * callbacks' {@code onVerificationFailed}, and signing in with a credential gives a failed task.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    protected FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Starts phone number verification; it fails on the main thread, after the caller returns. */
    public static void h(PhoneAuthOptions options) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        if (callbacks != null) {
            new Handler(Looper.getMainLooper()).post(() -> callbacks.onVerificationFailed(
                    new FirebaseException("Phone verification is not available")));
        }
    }

    /** Signs in with a credential; the returned task has failed. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in is not available"));
    }
}
