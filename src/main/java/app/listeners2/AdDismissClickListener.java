/*
 * Closes a dialog on click, first asking the details helper to show a full-screen ad when the
 * full-ad setting equals 1. The settings and helper are read from the owner's outer controller at
 * click time, not at construction.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import home.DetailsHelper;
import app.home.HomeFragment2;

// Dismiss ad dialog listener
public final class AdDismissClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback owner;
    public final Dialog dialog;

    public AdDismissClickListener(
            CastDialogController.CastDialogCallback a,
            Dialog d) {

        this.owner = a;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        CastDialogController detailsAdapter = owner.outer;
        // Any value other than 1 skips the ad, but the dialog is dismissed either way.
        if (detailsAdapter.settingsManager.getSettings().getFullAdEnabled() == 1) {
            // show the full-screen ad when enabled
            DetailsHelper helper = detailsAdapter.detailsHelper;
            // The helper may be unset; a set helper is cast to HomeFragment2, so a helper of
            // another type would throw ClassCastException here.
            if (helper != null) {
                ((HomeFragment2) helper).showFullAd();
            }
        }
        // close the dialog window
        dialog.dismiss();
    }
}
