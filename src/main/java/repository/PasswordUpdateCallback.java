package repository;

import androidx.lifecycle.MutableLiveData;

/** Answer of an account update that also sets a new password; posted like ProfileUpdateCallback. */
public class PasswordUpdateCallback extends ProfileUpdateCallback {

    public PasswordUpdateCallback(MutableLiveData result) {
        super(result);
    }
}
