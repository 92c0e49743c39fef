package com.applovin.impl;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.settings.SettingsActivity;

import app.browser.EditBookmarkDialogFragment;
import app.clipboard.IntentResultHandler;

/**
 * Click chosen by kind: 1 the edit-bookmark dialog's cancel button, 4 the close button of the
 * payment success dialog, 5 the settings' premium button of a premium member.
 */
public final class u20 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public u20(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // Nothing is saved; the host gets an empty result with CANCEL.
                ((EditBookmarkDialogFragment) target).forwardResult(new Intent(), IntentResultHandler.ResultCode.CANCEL);
                return;
            case 4:
                // The payment went through; closing the dialog leaves the payment screen.
                ((Payment) target).finish();
                return;
            default:
                SettingsActivity activity = (SettingsActivity) target;
                Toast.makeText(activity, R.string.premium_active, Toast.LENGTH_SHORT).show();
        }
    }
}
