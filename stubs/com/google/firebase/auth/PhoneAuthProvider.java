// Stand-in for Firebase Authentication phone sign-in (com.google.firebase.auth), a sign-in service.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** Phone number sign-in. */
public class PhoneAuthProvider {

    private PhoneAuthProvider() {
    }

    /** The credential of a verification id and the code the user typed. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Lets a code be sent again for the same number. */
    public static class ForceResendingToken {
    }

    /** Progress of a phone number verification. */
    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
