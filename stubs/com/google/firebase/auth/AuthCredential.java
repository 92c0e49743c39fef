// Stand-in for Firebase Authentication phone sign-in (com.google.firebase.auth), a sign-in service.
package com.google.firebase.auth;

/** Proof of identity handed to {@link FirebaseAuth#signInWithCredential}. */
public abstract class AuthCredential {
}
