// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook;

/** Receives the outcome of a Facebook login. */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
