/*
 * Handles two activity results, chosen by mode. Mode 0 gets the outcome of a storage write
 * permission request for a fragment. If the permission was refused and a rationale is due, it
 * shows a permission-denied dialog. Any other mode gets the result of the bookmarks screen started
 * from the browser activity, and either loads the chosen bookmark in its web view or reports that
 * bookmarks were closed.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.clipboard.PermissionDeniedDialog;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;

public final class PermissionBookmarkResultCallback implements ActivityResultCallback {
    public final int mode;
    public PermissionBookmarkResultCallback(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }
    public final Object target;
    @Override
    public final void onActivityResult(Object arg0) {
        Object target = this.target;
        switch (this.mode){
            case 0:
                Boolean isGranted = (Boolean)arg0;
                {
                    EasyPlexEpisodeClickListener fragment = (EasyPlexEpisodeClickListener) target;

                    // The dialog appears only when the permission was refused and the system says
                    // a rationale should be shown. A refusal without a rationale does nothing.
                    if (Boolean.TRUE.equals(!isGranted) && ActivityCompat.shouldShowRequestPermissionRationale(fragment.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // Show the permission denied dialog unless it is already shown
                        final FragmentManager mgr = fragment.getChildFragmentManager();
                        // The tag lookup stops a second dialog from stacking on one already
                        // present. commitAllowingStateLoss avoids an exception if the state has
                        // already been saved.
                        if (mgr.findFragmentByTag("perm_denied_dialog") == null) {
                            fragment.permissionDeniedDialog = PermissionDeniedDialog.newInstance();
                            final FragmentTransaction t = mgr.beginTransaction();
                            t.add(fragment.permissionDeniedDialog, "perm_denied_dialog");
                            t.commitAllowingStateLoss();
                        }
                    }
                }
                return;
            default:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg0;
                {
                    BrowserActivity activity = (BrowserActivity) target;

                    Intent data = result.getData();
                    // A null intent gives a null action, so a result without data takes the else
                    // branch. The result code is not checked.
                    if ("action_open_bookmark".equals((data == null) ? null : data.getAction()))
                    {
                        BrowserBookmark bookmark = data.getParcelableExtra("bookmark");
                        // A matching action without a bookmark extra does nothing, and
                        // onBookmarksClosed is not called either.
                        if (bookmark != null) {
                            activity.viewModel.url.set(bookmark.url);
                            activity.viewModel.loadUrl(activity.webView);
                        }
                    } else {
                        activity.onBookmarksClosed();
                    }
                }
                return;
        }
    }

}
