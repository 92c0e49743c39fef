/*
 * Responds to a returned activity result by calling recreate on the BrowserActivity it holds. The
 * result's code and data are never checked. recreate tears down the activity and builds it again
 * through its normal lifecycle.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;

/**
 * Activity result callback for BrowserActivity
 * Recreates the activity on any result
 */
public final class ActivityResultHandler implements ActivityResultCallback {

    public final BrowserActivity activity;

    public ActivityResultHandler(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        int REQ_QUERY_PREFERENCES = BrowserActivity.REQUEST_CODE;
        // Runs for every result code, including a cancelled one, because nothing is tested first.
        activity.recreate();
    }
}
