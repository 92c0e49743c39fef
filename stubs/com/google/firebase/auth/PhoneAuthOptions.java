// Stand-in for Firebase Authentication phone sign-in (com.google.firebase.auth), a sign-in service.
package com.google.firebase.auth;

import android.app.Activity;

/** What a phone number verification is started with. */
public class PhoneAuthOptions {

    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    PhoneAuthOptions(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Collects the options; callers fill the fields directly. */
    public static class Builder {

        /** The service the verification runs on. */
        public final FirebaseAuth a;
        /** The phone number, with its country code. */
        public String b;
        /** How long to wait for the SMS code, in seconds. */
        public Long c;
        /** Told of the verification's progress. */
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        /** The activity the verification is bound to. */
        public Activity f;
        /** Token of an earlier request, to send the code again. */
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
            this.a = auth;
        }

        /** Builds the options. */
        public PhoneAuthOptions a() {
            return new PhoneAuthOptions(d);
        }
    }
}
