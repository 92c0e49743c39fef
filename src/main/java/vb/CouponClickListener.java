/*
 * Handles the coupon dialog's confirm button. It reads the typed code and, if that is non-empty,
 * sends it with the current user's id to the coupon API. The request runs on the RxJava io
 * scheduler, and its result comes back on the main thread to a LoginObserver, which closes the
 * dialog on success.
 */
package vb;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.AuthRepository;

public final class CouponClickListener implements View.OnClickListener {
  public final SettingsActivity activity;
  public final Dialog dialog;
  public final EditText couponInput;

  public CouponClickListener(SettingsActivity activity, Dialog dialog, EditText couponInput) {
    this.activity = activity;
    this.dialog = dialog;
    this.couponInput = couponInput;
  }

  @Override
  public final void onClick(View v) {
    SettingsActivity activity = this.activity;
    // The text is not trimmed, so a code made only of spaces passes the empty check and is sent.
    String coupon = couponInput.getText().toString();
    // An empty code only shows a toast and sends no request.
    if (coupon.isEmpty()) {
      Toast.makeText(activity.getApplicationContext(),
          R.string.please_enter_a_coupon_code_before_coutinue, Toast.LENGTH_SHORT).show();
    } else {
      AuthRepository repo = activity.settingsRepository;
      // The numeric user id is sent as its decimal string, so id 42 becomes "42".
      String userId = String.valueOf(activity.networkHelper.getUser().getId());
      repo.api.applyCoupon(coupon, userId).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new LoginObserver(activity, dialog));
    }
  }
}
