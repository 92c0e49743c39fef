// Stand-in for Firebase Authentication phone sign-in (com.google.firebase.auth), a sign-in service.
package com.google.firebase.auth;

/** A phone number proved by a verification id and the SMS code. */
public class PhoneAuthCredential extends AuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
