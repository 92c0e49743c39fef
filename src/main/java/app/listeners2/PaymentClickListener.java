/*
 * Handles clicks in a payment flow. Modes 0 and 1 close the target dialog, and any other mode
 * treats the target as the Pix context and opens a fixed checkout address through a VIEW intent.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welririo.ateia.Pix;

public final class PaymentClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public PaymentClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> ((Dialog) target).dismiss();
            case 1 -> ((Dialog) target).dismiss();
            default -> {
                // The target must be a Pix instance here; startActivity throws if no app can
                // handle the VIEW intent.
                Context context = (Pix) target;
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://checkout.example/pagamento")));
            }
        }
    }
}
