/*
 * Handles two activity results, chosen by mode. Mode 0 gets a directory URI for a fragment's
 * download parameters. It opens the directory first and stores the URI only if that succeeds;
 * otherwise it shows an error dialog. Any other mode gets the result of a bookmark editing screen
 * and shows a short snackbar whose text depends on the returned action.
 */
package app.ui.listeners;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import app.browser.BrowserBookmarksActivity;
import app.clipboard.TextInputDialog;
import timber.log.Timber;

import com.welririo.ateia.R;
import com.google.android.material.snackbar.Snackbar;

public final class UriBookmarkResultCallback implements ActivityResultCallback {
    public final int mode;
    public UriBookmarkResultCallback(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }
    public final Object target;
    @Override
    public final void onActivityResult(Object arg0) {
        Object target = this.target;
        switch (this.mode){
            case 0:
                Uri uri = (Uri) arg0;
                {
                    EasyPlexEpisodeClickListener fragment=((EasyPlexEpisodeClickListener) target);

                    // A null URI means nothing was picked, and the parameters stay unchanged.
                    if (uri != null) {
                        try {
                            // Opening the directory through the file system that handles this URI
                            // checks that it can be reached. If it throws, the next two lines are
                            // skipped and the previous path is kept.
                            fragment.viewModel.storage.fileSystems.getFor(uri).openDirectory(uri);
                            fragment.viewModel.params.dirPath = uri;
                            // Signals a property change to the parameters' data-binding observers
                            // so that bound views refresh.
                            fragment.viewModel.params.notifyPropertyChanged(7);
                        } catch (final Exception e) {
                            Timber.d("Unable to open directory: " + Log.getStackTraceString(e));
                            // getChildFragmentManager throws if the fragment is no longer
                            // attached, so the dialog is attempted only while the fragment is
                            // added. The tag check prevents duplicate error dialogs.
                            if (fragment.isAdded()) {
                                FragmentManager mgr=fragment.getChildFragmentManager();
                                if (mgr.findFragmentByTag("open_dir_error_dialog") == null) {
                                    TextInputDialog.newInstance(fragment.getString(R.string.error), fragment.getString(R.string.unable_to_open_folder), fragment.getString(R.string.ok), null, 0, true).show(mgr, "open_dir_error_dialog");
                                }
                            }

                        }
                    }
                }
                return;
            default:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg0;
                {
                    BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;

                    // Only an OK result that carries an intent with a non-null action can produce
                    // a message.
                    if (result.getResultCode()== Activity.RESULT_OK && result.getData() != null) {
                        String action = result.getData().getAction();
                        if (action != null) {
                            String msg = null;
                            // This local shadows the mode field. Each known action string maps to
                            // 0, 1 or 2. Any other action leaves -1, so msg stays null and no
                            // snackbar is shown.
                            int mode = -1;
                            switch(action){
                                case "result_action_delete_bookmark_failed":
                                    mode = 0;
                                    break;
                                case "result_action_apply_changes_failed":
                                    mode = 1;
                                    break;
                                case "result_action_delete_bookmark":
                                    mode = 2;
                                    break;
                            }
                            switch(mode) {
                                case 0,1,2:
                                    msg = switch (mode) {
                                        // A quantity of 1 selects the singular form of the plural
                                        // resource.
                                        case 0 -> activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                                        case 1 -> activity.getString(R.string.browser_bookmark_change_failed);
                                        case 2 -> activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                                        default -> null;
                                    };
                            }
                            if (msg != null) {
                                // A duration of -1 is Snackbar.LENGTH_SHORT.
                                Snackbar.make(activity.binding.coordinatorLayout, msg, -1).show();
                            }
                        }
                    }
                }
                return;
        }
    }

}
