// Stand-in for Firebase Authentication phone sign-in (com.google.firebase.auth), a sign-in service.
package com.google.firebase.auth;

/** Result of a successful sign-in; the stand-in never gives one. */
public interface AuthResult {
}
