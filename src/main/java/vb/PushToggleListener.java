/*
 * Saves the push-notification switch under "switch_push_notification" and keeps the Firebase Cloud
 * Messaging subscription to the "all" topic in step with it. Checking the switch subscribes;
 * unchecking it unsubscribes.
 */
package vb;

import android.widget.CompoundButton;

import com.welririo.ateia.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingsActivity activity;

  public PushToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SettingsActivity activity = this.activity;
    if (isChecked) {
      activity.prefsEditor.putBoolean("switch_push_notification", true).apply();

      FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      String topic = "all";
      // The topic call runs asynchronously and its result is not observed. The preference has
      // already been written before the call.
      messaging.subscribeToTopic(topic);
    } else {
      activity.prefsEditor.putBoolean("switch_push_notification", false).apply();

      FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      String topic = "all";
      messaging.unsubscribeFromTopic(topic);
    }
  }
}
