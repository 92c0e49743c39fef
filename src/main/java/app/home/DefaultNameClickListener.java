package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.listeners2.ListChangeObserver;

/**
 * Sends the typed text as a suggestion titled with the account's e-mail, never the display name.
 * The result goes to a ListChangeObserver with code 2, which closes the dialog.
 */
public final class DefaultNameClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Dialog dialog;
    public final EditText nameInput;
    private ListChangeObserver observer;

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
            String username = fragment.networkStatus.getUser().getEmail();
            // Fall back to a generic name when the user has none
            if (!TextUtils.isEmpty(username)) {
                fragment.homeViewModel.loadSuggestions(username, nameInput.getText().toString());
            } else {
                fragment.homeViewModel.loadSuggestions("User", nameInput.getText().toString());
            }
            if (observer != null) {
                fragment.homeViewModel.suggestions.removeObserver(observer);
            }
            observer = new ListChangeObserver(fragment, dialog, 2);
            fragment.homeViewModel.suggestions.observe(fragment.getViewLifecycleOwner(), observer);
        }
    }
}
