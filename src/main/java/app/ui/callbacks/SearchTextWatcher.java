/*
 * Keeps the address field's clear icon in step with its text. Only afterTextChanged does any work.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;

/**
 * Text watcher for URL field in BrowserActivity
 * Shows/Hides clear button based on text input
 */
public final class SearchTextWatcher implements TextWatcher {

    public final BrowserActivity activity;

    public SearchTextWatcher(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The icon shows only when the field has focus and holds at least one character. For
        // example, deleting the last character hides it, and so does typing while unfocused.
        boolean isTextEmpty = editable.length() > 0 && activity.addressInput.hasFocus();
        int REQ_QUERY_PREFERENCES = BrowserActivity.REQUEST_CODE;
        activity.addressLayout.setEndIconVisible(isTextEmpty);
    }
}
