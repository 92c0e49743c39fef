// Stand-in for the Facebook SDK core and Login (com.facebook), a sign-in service.
package com.facebook;

import android.content.Intent;

/** Routes the Facebook login screen's answer to the registered callbacks; none comes here. */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Makes the screen's callback manager. */
    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
