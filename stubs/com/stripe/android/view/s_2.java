// Stand-in for a Stripe SDK internal (the adapter of its saved payment methods list), named by the app's merged lambdas; only the members they call.
package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Saved payment methods list; holds none here. */
public class s_2 {
    /** Told about selection changes. */
    public Listener o;

    /** Id of the selected payment method. */
    public String n;

    /** The payment methods shown. */
    public final List<Object> m = new ArrayList<>();

    /** The payment method at position. */
    public Object e(int position) {
        return m.get(position);
    }

    /** Redraws the row at position; the stand-in shows no rows. */
    public void notifyItemChanged(int position) {
    }

    /** Listener of the list. */
    public interface Listener {
        void b(Object paymentMethod);

        void c();

        void d(Object paymentMethod);
    }

    /** Holder of the nested view holder types. */
    public static class b_2 {
        /** Row of one payment method. */
        public static class d_2 extends RecyclerView.ViewHolder {
            public d_2(View itemView) {
                super(itemView);
            }
        }
    }
}
