/*
 * Writes the Wi-Fi switch state into shared preferences under "wifi_check", using the settings
 * activity's shared editor.
 */
package vb;

import android.widget.CompoundButton;

import com.welririo.ateia.ui.settings.SettingsActivity;

public final class WifiToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final SettingsActivity activity;


  public WifiToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // The stored value always equals the switch state, and apply() saves it asynchronously.
        if (isChecked) {
          activity.prefsEditor.putBoolean("wifi_check", true).apply();
        } else {
          activity.prefsEditor.putBoolean("wifi_check", false).apply();
        }
  }
}
