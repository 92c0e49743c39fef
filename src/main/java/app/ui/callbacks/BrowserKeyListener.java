/*
 * Loads the typed address when Enter is pressed in the browser's address field. It clears focus,
 * hides the soft keyboard, asks the view model to load into the activity's WebView, and consumes
 * the key.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;

/**
 * Key listener for URL field in BrowserActivity
 * Handles: Enter key to load URL
 */
public final class BrowserKeyListener implements View.OnKeyListener {

    public final BrowserActivity activity;

    public BrowserKeyListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int REQ_QUERY_PREFERENCES = BrowserActivity.REQUEST_CODE;
        activity.getClass();
        // Only Enter's key-down is handled, so the matching key-up falls through and returns
        // false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.addressLayout.clearFocus();
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.addressInput.getWindowToken(), 0);
            activity.viewModel.loadUrl(activity.webView);
            return true;
        }
        // Returning false lets every other key reach the field as normal input.
        return false;
    }
}
