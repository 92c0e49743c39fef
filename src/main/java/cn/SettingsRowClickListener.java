package cn;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.profile.EditProfileActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

/** Click of a settings row, by kind: 2 the account row opens the account editing screen. */
public final class SettingsRowClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsRowClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
