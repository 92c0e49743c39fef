/*
 * Shows, on a tap, an about dialog titled with the app's name whose message is the installed
 * version name, read from the package manager for the app's own package.
 */
package ja;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;

import app.home.HomeFragment2;

/**
 * The drawer's about row (kind 0, the only one used): a dialog with the app's name and version.
 */
public final class x_2 implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public x_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String version;
        try {
            PackageInfo info = fragment.requireActivity().getPackageManager()
                    .getPackageInfo(fragment.requireActivity().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        // A null listener on OK just closes the dialog.
        new AlertDialog.Builder(fragment.requireActivity(), R.style.MyAlertDialogTheme)
                .setTitle(R.string.app_name)
                .setMessage(version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
