// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook.login;

import com.facebook.AccessToken;

/** A successful Facebook login; none happens here. */
public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
