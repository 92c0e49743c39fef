/*
 * Handles the storage write permission result from the fragment's launcher. A grant does nothing.
 * A denial shows PermissionDeniedDialog only when the system reports that a rationale should be
 * shown and no dialog with that tag is attached yet, so a denial with no rationale shows nothing.
 */
package app.cast.controller;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.clipboard.PermissionDeniedDialog;
import utils.Utils;

import java.util.regex.Pattern;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final DownloadListFragment fragment;

    public PermissionResultCallback(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        DownloadListFragment fragment = this.fragment;
        fragment.getClass();
        if (!bool.booleanValue()) {
            FragmentActivity activity = fragment.requireActivity();
            Pattern pattern = Utils.PATTERN;
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // The tag check keeps a second dialog from being added when a denial arrives while
                // one is already attached.
                if (fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                    // The new dialog is also stored on the fragment, the same field onCreateView
                    // fills from a restored dialog.
                    fragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    beginTransaction.add(fragment.permDeniedDialog, "perm_denied_dialog");
                    // commitAllowingStateLoss lets the add go through even when the result arrives
                    // after the activity saved its state, at the cost of the dialog not being
                    // restored.
                    beginTransaction.commitAllowingStateLoss();
                }
            }
        }
    }
}
