/*
 * Reports a successful bookmark change to the edit dialog once an RxJava chain completes.
 */
package app.browser;

import android.content.Intent;

import app.clipboard.IntentResultHandler;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import io.reactivex.rxjava3.functions.Action;

public final class ApplyChangesRunnable implements Action {

    public final EditBookmarkDialogFragment host;
    public final BrowserBookmark bookmark;

    public ApplyChangesRunnable(EditBookmarkDialogFragment host, BrowserBookmark bookmark) {
        this.host = host;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        EditBookmarkDialogFragment thisRef = host;
        // The action string tells the receiver this is the success case. The same bookmark is
        // attached under "bookmark" so the receiver gets the edited data back with the result.
        Intent result = new Intent("result_action_apply_changes");
        result.putExtra("bookmark", bookmark);
        thisRef.forwardResult(result, IntentResultHandler.ResultCode.OK);
    }

}
