/*
 * Mirrors the autoplay switch into the settings activity's shared preferences under the
 * "autoplay_check" key.
 */
package vb;

import android.widget.CompoundButton;

import com.welririo.ateia.ui.settings.SettingsActivity;

public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingsActivity activity;

  public AutoplayToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsActivity activity = this.activity;
    // Both branches store the checked state itself, and apply() writes it asynchronously.
    if (isChecked) {
      activity.prefsEditor.putBoolean("autoplay_check", true).apply();
    } else {
      activity.prefsEditor.putBoolean("autoplay_check", false).apply();
    }
  }
}
