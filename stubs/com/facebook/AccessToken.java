// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook;

/** The token of a Facebook login; none is ever issued here. */
public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
