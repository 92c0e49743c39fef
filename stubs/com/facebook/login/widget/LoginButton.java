// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The "Continue with Facebook" button: a plain button, as Facebook Login is not available. */
public class LoginButton extends Button {

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
