/*
 * Click listener with two jobs, picked by type. Type 0 opens the details screen that matches a
 * media kind string ("movie", "anime" or "serie") and passes the media as the "movie" extra; any
 * other kind does nothing. Any other type starts checkout for a plan, based on the payment method
 * in the session settings. "All" opens the general payment screen. "Paypal" opens the PayPal
 * screen if a client id is set, and otherwise shows a warning dialog. "Stripe" opens the Stripe
 * screen. Any other value, including null, does nothing.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.plans.Plan;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.payment.PaymentPaypal;
import com.welririo.ateia.ui.payment.PaymentStripe;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.impl.h40;

import plans.PlansAdapter;
import app.listeners.DialogDismissListenerB;
import app.listeners.MultiActionDialogListener;

public final class PlanClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder target;
    public final Object data;
    /**
     * Holds the Media for type 0 and the Plan for other types; each branch reads it back by cast.
     */
    public final Parcelable extra;

    public PlanClickListener(RecyclerView.ViewHolder target, Object data, Parcelable extra, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                MovieListAdapter seriesHost = ((MovieListAdapter.MovieViewHolder) this.target).outer;
                Media media = (Media) this.extra;
                Intent intent;
                String s = (String) this.data;
                // A switch on a String throws NullPointerException when the value is null, so type
                // 0 needs a non-null kind in data.
                switch (s) {
                    case "movie": {
                        intent = new Intent(seriesHost.context, MovieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        seriesHost.context.startActivity(intent);
                        return;
                    }
                    case "anime": {
                        intent = new Intent(seriesHost.context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        seriesHost.context.startActivity(intent);
                        return;
                    }
                    case "serie": {
                        intent = new Intent(seriesHost.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        seriesHost.context.startActivity(intent);
                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                PlansAdapter.PlanHolder planHolder = (PlansAdapter.PlanHolder) this.target;
                Context context = (Context) this.data;
                Plan plan = (Plan) this.extra;
                String paymentMethod = planHolder.outer.session.getSettings().getPaymentMethod();
                // The comparison starts from the literal, so a null payment method does not throw;
                // null simply matches no branch.
                final boolean equals = "All".equals(paymentMethod);
                final int listenerType = 0;
                // The value 1 equals Window.FEATURE_NO_TITLE.
                final int noTitleFeature = 1;
                if (equals) {
                    Intent intent = new Intent(context, Payment.class);
                    intent.putExtra("payment", (Parcelable)plan);
                    context.startActivity(intent);
                    return;
                }
                if ("Paypal".equals(paymentMethod)) {
                    // Only a null client id leads to the warning; an empty string still opens the
                    // PayPal screen.
                    if (planHolder.outer.session.getSettings().getPaypalClientId() != null) {
                        final Intent intent2 = new Intent(context, PaymentPaypal.class);
                        intent2.putExtra("payment", (Parcelable)plan);
                        context.startActivity(intent2);
                        return;
                    }
                    // PayPal is not configured: show a warning dialog instead
                    final Dialog dialog2 = h40.b(context, noTitleFeature, R.layout.dialog_paypal_warning, true);
                    final WindowManager.LayoutParams layout = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog2.getWindow(), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog2, layout);
                                        // The size is set on the copied params object, which only
                                        // takes effect when setAttributes is called below.
                                        layout.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layout.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog2.findViewById(R.id.bt_getcode).setOnClickListener((View.OnClickListener)new MultiActionDialogListener(dialog2, listenerType));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener)new DialogDismissListenerB(dialog2, listenerType));
                    dialog2.show();
                    // Attributes are applied after show(), so the window already exists when the
                    // wrap-content size is set.
                    dialog2.getWindow().setAttributes(layout);
                    return;
                }
                if ("Stripe".equals(paymentMethod)) {
                    final Intent intent3 = new Intent(context, PaymentStripe.class);
                    intent3.putExtra("payment", (Parcelable)plan);
                    context.startActivity(intent3);
                }
            }
        }
    }
}
