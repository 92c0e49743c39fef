/*
 * Keeps the browser address bar in step with its focus. It stores the focus flag on the activity,
 * rebuilds the options menu, and shows the clear icon only while the field is focused and the URL
 * is not empty.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;

/**
 * Simple focus listener for BrowserActivity
 * Shows/Hides clear button and updates menu
 */
public final class BrowserFocusListener implements View.OnFocusChangeListener {

    public final BrowserActivity activity;

    public BrowserFocusListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // On losing focus the cursor returns to the start, so a long address shows its
            // beginning.
            activity.addressInput.setSelection(0);
        }
        activity.addressFocused = hasFocus;
        activity.invalidateOptionsMenu();
        // Reads the view model's URL, not the field. For example, a focused field with an empty
        // URL hides the icon.
        boolean isClearButtonVisible = hasFocus && !TextUtils.isEmpty(activity.viewModel.url.get());
        activity.addressLayout.setEndIconVisible(isClearButtonVisible);
    }
}
