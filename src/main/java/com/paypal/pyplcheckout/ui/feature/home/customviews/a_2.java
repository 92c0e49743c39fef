package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import android.widget.EditText;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.users.ProfileUpdateObserver;
import com.welririo.ateia.ui.users.UserProfiles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click chosen by kind: 3 the profiles screen's create button. It creates a profile with the name
 * typed in the form, closes the form and shows the account's profiles as the server returns them;
 * without a name the form stays and asks for one.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UserProfiles profiles = (UserProfiles) target;
        EditText input = profiles.binding.userProfileName.getEditText();
        String name = input.getText().toString().trim();
        if (name.isEmpty()) {
            profiles.binding.userProfileName.setError(profiles.getString(R.string.profile_name_required));
            return;
        }
        profiles.binding.userProfileName.setError(null);
        input.setText(null);
        profiles.profilesViewModel.addRequest.set(Boolean.FALSE);
        profiles.userService.api.createProfile(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileUpdateObserver(profiles));
    }
}
