/*
 * Button handler that opens SettingsActivity from the details screen with an explicit intent, then
 * dismisses the dialog the button belongs to.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;

public final class SettingsOpenListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public SettingsOpenListener(AnimeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity activity = this.activity;
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
