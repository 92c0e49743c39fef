/*
 * Catches the back key on the edit-bookmark dialog and reports it to the fragment as a BACK
 * result.
 */
package app.browser;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import app.clipboard.IntentResultHandler;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final EditBookmarkDialogFragment listener;

    public BackKeyListener(EditBookmarkDialogFragment listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        EditBookmarkDialogFragment thisRef = listener;
        boolean result = false;

        // Every back event is consumed because true is returned for it. Only the ACTION_DOWN half
        // forwards a result, so one press gives one result, not two. Other keys return false and
        // are left to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Intent result1 = new Intent();
                thisRef.forwardResult(result1, IntentResultHandler.ResultCode.BACK);
            }
        }

        return result;
    }

}
