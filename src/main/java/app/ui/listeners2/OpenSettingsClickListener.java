/*
 * Opens SettingsActivity from the presenter's context, then dismisses the dialog that held the
 * button.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final AnimeDetailsPresenter.PresenterAdCallback holder;
    public final Dialog dialog;

    public OpenSettingsClickListener(AnimeDetailsPresenter.PresenterAdCallback presenterAdCallback, Dialog dialog2) {
        this.holder = presenterAdCallback;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.holder.outer.context.startActivity(new Intent(this.holder.outer.context, SettingsActivity.class));
        // Dismissal follows startActivity, so if startActivity throws, the dialog stays open.
        this.dialog.dismiss();
    }
}
