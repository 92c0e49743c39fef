package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Saves the typed name using only the user name, never the display name. The result goes to a
 * NameChangeObserver with code 0.
 */
public final class DefaultNameClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Dialog dialog;
    public final EditText nameInput;

    public DefaultNameClickListener(HomeFragment2 fragment, EditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        nameInput.getText();
        if (nameInput.getText() != null) {
            // getUser() must be non-null. TextUtils.isEmpty treats null and "" alike, so both lead
            // to the generic name.
            String username = fragment.networkStatus.getUser().getUsername();
            // Fall back to a generic name when the user has none
            if (!TextUtils.isEmpty(username)) {
                fragment.profileViewModel.updateName(username, nameInput.getText().toString());
            } else {
                fragment.profileViewModel.updateName("User", nameInput.getText().toString());
            }
            fragment.profileViewModel.updateResult.observe(fragment.requireActivity(),
                    new NameChangeObserver(fragment, dialog, 0));
        }
    }
}
