package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.listeners2.ListChangeObserver;

/**
 * Sends the text typed in the suggestion dialog, titled with the account's name (or e-mail), with
 * the dialog handed on to the result observer.
 */
public final class SaveNameClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Dialog dialog;
    public final EditText nameInput;
    private ListChangeObserver suggestionsObserver;

    public SaveNameClickListener(HomeFragment2 fragment, EditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        nameInput.getText();
        if (nameInput.getText() != null) {
            // getUser() must return a user here, since both names are read from it before any
            // check.
            String name = fragment.networkStatus.getUser().getName();
            String username = fragment.networkStatus.getUser().getEmail();
            // Prefer the display name, then the e-mail, then a generic one
            if (!TextUtils.isEmpty(name)) {
                fragment.homeViewModel.loadSuggestions(name, nameInput.getText().toString());
            } else if (!TextUtils.isEmpty(username)) {
                fragment.homeViewModel.loadSuggestions(username, nameInput.getText().toString());
            } else {
                fragment.homeViewModel.loadSuggestions("User", nameInput.getText().toString());
            }
            // The update result goes to a ListChangeObserver with code 2, which gets the fragment
            // and the dialog.
            if (suggestionsObserver == null) {
                suggestionsObserver = new ListChangeObserver(fragment, dialog, 2);
            }
            fragment.homeViewModel.suggestions.observe(fragment, suggestionsObserver);
        }
    }
}
