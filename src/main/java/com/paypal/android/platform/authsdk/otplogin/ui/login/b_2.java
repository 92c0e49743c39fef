package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

import app.home.HomeFragment2;

/**
 * Click chosen by kind: 5 the drawer's login button opens the login screen, 8 cancels a
 * confirmation dialog, 10 the settings' aspect-ratio row lets the user pick the player's
 * default aspect ratio.
 */
public final class b_2 implements View.OnClickListener {

    /** Values stored under "player_aspect_ratio"; "default" keeps the video's own ratio. */
    static final String[] ASPECT_RATIOS = {"default", "16:9", "4:3", "fill", "zoom"};

    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            }
            case 8:
                ((Dialog) target).dismiss();
                break;
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.aspect_ratio);
                builder.setCancelable(true);
                builder.setItems(ASPECT_RATIOS, (dialog, which) -> {
                    activity.prefsEditor.putString("player_aspect_ratio", ASPECT_RATIOS[which]).apply();
                    // apply() updates the in-memory prefs at once, so the label shows the pick.
                    activity.binding.aspectRatioText.setText(String.format(activity.getString(R.string.current_aspect_ratio),
                            activity.prefs.getString("player_aspect_ratio", "default")));
                    dialog.dismiss();
                });
                builder.show();
                break;
            }
        }
    }
}
