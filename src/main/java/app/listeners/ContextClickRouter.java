/*
 * One click listener shared by several screens, where the constructor's kind decides what type the
 * stored target is cast to and what a click does. Kind 0 dismisses a dialog, and kind 1 forwards
 * the click to a static method of the checkout address recommendation fragment. Kind 2 opens a
 * new-folder name prompt in the file manager dialog, and kind 3 starts login from settings. Any
 * other kind updates the splash screen's device-check flag and schedules a delayed task. Pairing a
 * kind with a target of another type fails with ClassCastException at click time.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;

import app.clipboard.TextInputDialog;

import java.util.concurrent.TimeUnit;

public final class ContextClickRouter implements android.view.View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ContextClickRouter(View.OnCreateContextMenuListener listener, int i) {
        this.kind = i;
        this.target = listener;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 1:
                PYPLAddressRecommendationFragment.p((PYPLAddressRecommendationFragment) this.target, view);
                return;
            case 2:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
                int i = FileManagerDialog.initialFlag;
                // The tag lookup stops repeated taps from stacking a second name prompt while one
                // is already showing. The new prompt is kept in the file manager dialog's
                // inputNameDialog field.
                if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    fileManagerDialog.inputNameDialog = TextInputDialog.newInstance(fileManagerDialog.getString(R.string.dialog_new_folder_title), null, fileManagerDialog.getString(R.string.ok), fileManagerDialog.getString(R.string.cancel), R.layout.dialog_text_input, false);
                    fileManagerDialog.inputNameDialog.show(fileManagerDialog.getSupportFragmentManager(), "input_name_dialog");
                    return;
                }
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i2 = SettingsActivity.initialFlag;
                settingsActivity.getClass();
                settingsActivity.startActivity(new Intent(settingsActivity, LoginActivity.class));
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // checkEnabled is set before the delayed task is queued, which runs delayMillis
                // milliseconds later on the activity's scheduler.
                splashActivity.viewModel.checkEnabled.set(AppUtils.shouldCheckDevice(splashActivity.getApplicationContext()));
                splashActivity.scheduler.schedule(new com.applovin.impl.adview.u_2(splashActivity, 5), splashActivity.delayMillis, TimeUnit.MILLISECONDS);
                return;
        }
    }
}
