/*
 * Handles clicks in one of two ways, chosen by the action code. Codes 0 and 1 start
 * SettingsActivity from the stored context and then dismiss the dialog held as the payload. Any
 * other code passes the same two fields, cast to a funding option view holder and a payment source
 * model, together with the clicked view to FundingOptionViewHolder.b.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public final class DialogSettingsClickListener 
    implements View.OnClickListener {
    /**
     * A Dialog for codes 0 and 1 and a PaymentSourceUiModel for any other code; the wrong type
     * throws ClassCastException on click.
     */
    public final Object payload;
    public final int action;
    /**
     * Holds a Context for codes 0 and 1 and a FundingOptionViewHolder for any other code.
     */
    public final Object context;

    public DialogSettingsClickListener(
            int action, 
            Object context, 
            Object payload
    ) {
        this.action = action;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = (Context) this.context;
                context.startActivity(new Intent(context, 
                        SettingsActivity.class));
                
                ((Dialog) payload).dismiss();
                break;
            }
            case 1: {
                Context context = (Context) this.context;
                context.startActivity(new Intent(context, 
                        SettingsActivity.class));
                
                ((Dialog) payload).dismiss();
                break;
            }
            default: {
                FundingOptionViewHolder.b(
                        (FundingOptionViewHolder) this.context,
                        (CardUiModel.PaymentSourceUiModel) payload, 
                        view
                );
                break;
            }
        }
    }
}
