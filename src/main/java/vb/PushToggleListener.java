package vb;

import android.widget.CompoundButton;

import com.welririo.ateia.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stores the push preference before chaining a Firebase Messaging task, so the preference is
 * written even if that task never runs.
 */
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
      com.google.firebase.messaging.j_2 task = new com.google.firebase.messaging.j_2();
      // Chained with onSuccessTask, so the task runs only if the preceding task succeeds. A
      // failure there skips it silently.
      messaging.i.onSuccessTask(task);
    } else {
      activity.prefsEditor.putBoolean("switch_push_notification", false).apply();

      FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      com.google.firebase.messaging.l_2 task = new com.google.firebase.messaging.l_2();
      messaging.i.onSuccessTask(task);
    }
  }
}
