/*
 * Turns the outcome of a bookmark edit screen into UI updates on BrowserActivity. Results that are
 * not OK, or that carry no intent or no action, are ignored. Otherwise it reads the action and an
 * optional bookmark from the returned intent. It updates isBookmarked when the bookmark matches
 * the page URL, and shows a short Snackbar after deletes and failures.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * Activity result callback for bookmark edits in BrowserActivity
 * Handles: Bookmark operations (delete, apply changes, etc.)
 */
public final class BookmarkResultCallback implements ActivityResultCallback {

    public final BrowserActivity activity;

    public BookmarkResultCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        int REQ_CODE_BOOKMARKS = BrowserActivity.REQUEST_CODE;

        BrowserActivity browserActivity = activity;

        // getClass throws NullPointerException if the activity reference is null, before any
        // result is read.
        browserActivity.getClass();
        Intent data = result.getData();
        // A cancelled result, a missing intent or an intent without an action all leave the
        // activity untouched.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        String action = data.getAction();
        if (action == null) {
            return;
        }
        // The bookmark extra may be absent, and every branch that reads it checks for null first.
        BrowserBookmark bookmark = data.getParcelableExtra("bookmark");
        String message;
        switch (action) {
            case "result_action_delete_bookmark":
                // The plural is resolved for a count of one, since a single bookmark is reported.
                message = browserActivity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                // Deleting the bookmark of the page now shown clears the flag; deleting any other
                // bookmark leaves the flag as it was.
                if (bookmark != null && bookmark.url.equals(browserActivity.viewModel.url.get())) {
                    browserActivity.isBookmarked = false;
                }
                break;
            case "result_action_delete_bookmark_failed":
                message = browserActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                break;
            case "result_action_apply_changes":
                // Assigned outright, not only set to true. For example, editing the current page's
                // bookmark to a different URL makes the flag false.
                browserActivity.isBookmarked = bookmark != null && bookmark.url.equals(browserActivity.viewModel.url.get());
                // A successful edit shows no Snackbar.
                message = null;
                break;
            case "result_action_apply_changes_failed":
                message = browserActivity.getString(R.string.browser_bookmark_change_failed);
                break;
            default:
                // Unrecognised actions change nothing and show nothing.
                message = null;
                break;
        }
        // Only deletes and failures reach here with text, and the Snackbar is anchored to
        // rootLayout.
        if (message != null) {
            Snackbar.make(browserActivity.rootLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
