/*
 * Routes clicks from several screens through one listener class. The type fixed at construction
 * picks the action and how target is cast. Type 0 empties the browser URL, 1 forwards to a static
 * OtpLoginFragment method, and 2 replays the login button's click. Any other value builds and
 * shows a clear-cache dialog over SettingsActivity.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.graphics.Color;
import android.view.Window;

import app.listeners.AnimeDialogClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;

/**
 * Generic click handler; the type selects the behaviour.
 */
public final class DialogClickHandler implements View.OnClickListener {

    public final Object target;
    public final int type;  // 0=Browser address clear, 1=OTP login, 2=Login button, other=Settings clear cache dialog

    public DialogClickHandler(Object target, int clickType) {
        this.type = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Clears the view model's URL, not the text field directly.
            case 0:
                ((BrowserActivity) target).viewModel.url.set("");
                return;

            case 1:
                OtpLoginFragment.n((OtpLoginFragment) target, view);
                return;

            case 2:
                ((LoginActivity) target).binding.loginButton.performClick();
                return;

            default:
                // Negative values and any value above 2 all take this branch.
                int zero = SettingsActivity.ZERO;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.getClass();
                // A new dialog is built on each click; no earlier one is reused.
                Dialog dialog = new Dialog(settingsActivity);
                // The dialog has no title bar.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_cache);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                // The dialog takes the size of its content.
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The bt_getcode handler is given both the activity and this dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(3, settingsActivity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeDialogClickListener(dialog, 2));
                dialog.show();
                // The wrap-content size is applied after show, once the dialog's window is on
                // screen.
                dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
