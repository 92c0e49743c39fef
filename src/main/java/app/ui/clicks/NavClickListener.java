/*
 * Routes a view click to one of three actions, chosen by the variant given at construction. The
 * host activity is cast to the type that variant expects, so a mismatched host and variant pair
 * throws ClassCastException when the view is clicked.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.PlansObserverRouter;

import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.SplashActivity;

public final class NavClickListener implements View.OnClickListener {
  public final int variant;            // which click variant this instance serves
  public final FragmentActivity host;

  public NavClickListener(FragmentActivity host, int variant) {
    this.variant = variant;
    this.host = host;
  }

  @Override public final void onClick(View v) {
    switch (variant) {
      // Variant 0 starts the splash screen and finishes the payment screen, so it does not remain
      // on the back stack.
      case 0: {
        Payment payment = (Payment) host;
        payment.startActivity(new Intent(payment, SplashActivity.class));
        payment.finish();
        break;
      }
      case 1: {
        SettingsActivity activity = (SettingsActivity) host;
        // Every click adds another observer on the plans LiveData, tied to the settings activity's
        // lifecycle.
        activity.settingsViewModel.plansLiveData.observe(activity, new PlansObserverRouter(activity, 4));
        break;
      }
      // Any variant other than 0 or 1 hides the player's overlay view.
      default:
        ((EasyPlexMainPlayer) host).binding.overlayView.setVisibility(View.GONE);
        break;
    }
  }
}
