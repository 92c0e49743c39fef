/*
 * Stores the extensions switch state under the "enable_extentions" preference key, spelled exactly
 * as written.
 */
package vb;

import android.widget.CompoundButton;

import com.welririo.ateia.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingsActivity activity;

  public ExtensionsToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsActivity activity = this.activity;
    // apply() saves in the background, so the value may not yet be on disk when this returns.
    if (isChecked) {
      activity.prefsEditor.putBoolean("enable_extentions", true).apply();
    } else {
      activity.prefsEditor.putBoolean("enable_extentions", false).apply();
    }
  }
}
