// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook.login;

/** Manages Facebook Login. No one is ever logged in with Facebook here, so logging out has nothing to clear. */
public class LoginManager {

    private static LoginManager instance;

    protected LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
