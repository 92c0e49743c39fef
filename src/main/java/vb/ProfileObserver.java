/*
 * Fills the settings screen from the signed-in user's info. On success it shows the email, name,
 * avatar, description and plan, and stores the premium flag in preferences. For premium users it
 * also shows an expiry date and a premium button. On error it switches the screen to its
 * logged-out layout. When device management is enabled and a device id exists, it also starts a
 * device-name lookup whose result goes to a settings callback adapter.
 */
package vb;

import app.callbacks.SettingsCallbackAdapter;

import android.view.View;
import android.widget.TextView;

import app.listeners.AppUtils;
import app.listeners.DeviceIdUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.applovin.impl.u20;

import timber.log.Timber;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ProfileObserver implements Observer {

  public final SettingsActivity activity;

  public ProfileObserver(SettingsActivity activity) {
    this.activity = activity;
  }


  @Override
  public final void onNext(Object v) {

    UserAuthInfo info = (UserAuthInfo)v;
    SettingsActivity settings = this.activity;
     settings.binding.emailText.setText(info.getEmail());
          if (settings.userManager.getSettings().getDeviceManagement() == 1) {
              DeviceIdUtils.getDeviceId(settings);
              // Device management counts as on only when the setting equals 1. The lookup is
              // skipped when the device id is the literal text "null".
              if (!DeviceIdUtils.getDeviceId(settings).equals("null")) {

                  com.jaredrummler.android.device.DeviceName.Request installReferrer = com.jaredrummler.android.device.DeviceName.with(settings.getApplicationContext());
                  installReferrer.request(new SettingsCallbackAdapter(settings));

              }
          }
    // The logged-in and subscribed flags are set on the binding data. Subscribed is true only when
    // premium equals 1; any other value counts as free.
    settings.bindingData.loggedIn.set(Boolean.TRUE);
    settings.bindingData.subscribed.set(info.getPremium() == 1);
    settings.binding.planText.setVisibility(View.VISIBLE);
    TextView planText;
    // Premium users see their plan name; everyone else sees the localized free label.
    if (info.getPremium() == 1) {
        planText = settings.binding.planText;
        planText.setText(info.getPlanName());
    } else {
       planText = settings.binding.planText;
        String freeLabel = settings.getString(R.string.free);

      planText.setText(freeLabel);
    }

    settings.binding.userNameText.setVisibility(View.VISIBLE);
    settings.binding.descriptionText.setVisibility(View.VISIBLE);
    settings.binding.avatarImage.setVisibility(View.VISIBLE);

    // If the account has profiles and the "main_account" preference is false (its default), the
    // name and avatar come from the network helper's current profile. Otherwise the account's own
    // name and avatar are used.
    if (!info.getProfiles().isEmpty() && !settings.prefs.getBoolean("main_account", false)) {
            settings.binding.userNameText.setText(settings.networkHelper.getProfile().getName());
            AppUtils.loadImage(settings.getApplicationContext(), settings.networkHelper.getProfile().getAvatar(), settings.binding.avatarImage);
    } else {
      settings.binding.userNameText.setText(info.getName());
      AppUtils.loadImage(settings.getApplicationContext(), info.getAvatar(), settings.binding.avatarImage);
    }
    settings.binding.descriptionText.setText(info.getDescription());
     settings.binding.loggedOutLayout.setVisibility(View.GONE);

    // The premium state is stored as an int under the key "premuim", spelled as written: 1 for
    // premium and 0 otherwise. It is rewritten on every result.
    if (info.getPremium() == 1) {
      settings.prefsEditor.putInt("premuim", 1).apply();
      settings.binding.expiryText.setVisibility(View.VISIBLE);

      // A null or blank expiry date clears the expiry text. A date that fails to parse as
      // yyyy-MM-dd is logged through Timber and leaves the text unchanged.
      if (info.getExpiryDate() != null && !info.getExpiryDate().trim().isEmpty()) {
        // Formato de data original
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Tentando parsear a data.
        try {
          Date date = originalFormat.parse(info.getExpiryDate());
          // Formato desejado
          DateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
          // Parsing and formatting use the same pattern, so a plain date is shown as given. A
          // value with a trailing time of day is cut to its date part, because parse ignores text
          // after the match.
          String dateFormatted = newFormat.format(date);
          settings.binding.expiryText.setText("V\u00e1lido at\u00e9: " + dateFormatted);

        } catch (ParseException e) {
          Timber.d("%s", Arrays.toString(e.getStackTrace()));
        }
      } else settings.binding.expiryText.setText("");

      settings.binding.premiumButton.setVisibility(View.VISIBLE);
      settings.binding.premiumButton.setOnClickListener(new u20(settings, 5));
      // The subscribe button is set INVISIBLE rather than GONE, so it keeps its layout space.
      settings.binding.subscribeButton.setVisibility(View.INVISIBLE);


    }else  {
      // Non-premium users get no premium button; this branch leaves the subscribe button's
      // visibility unchanged.
      settings.prefsEditor.putInt("premuim", 0).apply();
      settings.binding.premiumButton.setVisibility(View.GONE);
    }


  }

  @Override
  public final void onSubscribe(@NotNull Disposable d) {
  }

  @Override
  public final void onError(@NotNull Throwable e) {

    // Any error puts the screen into the logged-out state: the profile views are hidden and the
    // logged-out layout is shown.
    SettingsActivity settings = this.activity;
    settings.bindingData.loggedIn.set(Boolean.FALSE);
    settings.binding.userNameText.setVisibility(View.GONE);
    settings.binding.descriptionText.setVisibility(View.GONE);
    settings.binding.avatarImage.setVisibility(View.GONE);
    settings.binding.loggedOutLayout.setVisibility(View.VISIBLE);
  }



  @Override
  public final void onComplete() {
  }
}
