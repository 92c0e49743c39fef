package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;

/**
 * The settings' delete row (kind 3, the only one used) offers to clear the watch history or the
 * favourites, as the two confirmation listeners of the settings do.
 */
public final class a_2 implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int kind;

    public a_2(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String[] options = {activity.getString(R.string.clear_history), activity.getString(R.string.clear_favorites)};
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        activity.moviesListViewModel.clearHistory();
                        Toast.makeText(activity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                    } else {
                        activity.moviesListViewModel.clearFavorites();
                        Toast.makeText(activity, R.string.favorites_cleared, Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                })
                .show();
    }
}
