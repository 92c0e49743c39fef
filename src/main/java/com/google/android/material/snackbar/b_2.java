package com.google.android.material.snackbar;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;

import app.home.HomeFragment2;
import app.home.SubscriptionCheckClickListener;

/**
 * The app's click listener, by kind. 1 is the home drawer's "manage subscription": a dialog asks
 * to cancel the signed-in account's subscription, and its confirm button hands the account to
 * SubscriptionCheckClickListener, which cancels it the way it was paid (PayPal or Stripe).
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public b_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        HomeFragment2 fragment = (HomeFragment2) owner;
        UserAuthInfo user = (UserAuthInfo) value;
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.drawer_manage_subscription)
                .setMessage(user.getPlanName())
                .setPositiveButton(R.string.settings_cancel_subscription, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new SubscriptionCheckClickListener(fragment, user, dialog));
    }
}
