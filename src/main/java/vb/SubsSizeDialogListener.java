/*
 * Stores the subtitle size picked in a dialog under "subs_size", shows it in the settings screen's
 * size label and then closes the dialog.
 */
package vb;

import android.content.DialogInterface;
import android.widget.TextView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsSizeDialogListener implements DialogInterface.OnClickListener {

  public final SettingsActivity activity;
  public final ArrayList sizes;


  public SubsSizeDialogListener(SettingsActivity activity, ArrayList sizes) {
    this.activity = activity;
    this.sizes = sizes;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
      Object[] formatArgs = new Object[1];
      SettingsActivity activity = this.activity;
      // The items must be Strings, or the cast throws. The dialog's index selects from the sizes
      // list given at construction.
      activity.prefsEditor.putString("subs_size", (String)sizes.get(which)).apply();
      activity.prefs.getString("subs_size", "16f");
      TextView sizeText = activity.binding.subsSizeText;
      String template = activity.getString(R.string.current_subtitle);

      // The value is read back with "16f" as the default, which applies only if nothing was
      // stored. It fills the single placeholder of the current-subtitle string.
      formatArgs[0] = activity.prefs.getString("subs_size", "16f");
      sizeText.setText(String.format(template, formatArgs));
      dialogInterface.dismiss();
  }
}
