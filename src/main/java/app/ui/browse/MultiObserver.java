/*
 * A single LiveData observer whose behaviour depends on kind. Kind 0 takes the paged list for the
 * network chosen in NetworkSpinnerListener and shows it in the fragment's grid. Any other kind
 * takes a PaymentResult for a PaymentPaypal screen. On success it shows a full-screen,
 * non-cancelable dialog; on any other status it shows an error toast. The target object must match
 * the kind, or the cast throws.
 */
package app.ui.browse;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;
import android.graphics.Color;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import billing.PaymentResult;
import clicks.RetryClickListener;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.listeners.ToastUtils;
import androidx.paging.PagedList;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.payment.PaymentPaypal;

import java.util.Objects;

public final class MultiObserver implements Observer {
  public final int kind;
  /**
   * A NetworkSpinnerListener for kind 0, a PaymentPaypal activity otherwise.
   */
  public final Object target;

  public MultiObserver(Object paramObject, int paramInt) {
    this.kind = paramInt;
    this.target = paramObject;
  }

  @Override
  public final void onChanged(Object paramObject) {
    Object target = this.target;
    // kind 0: paged results for the selected network; otherwise: result of a PayPal payment
    switch (kind) {
      case 0: {
        PagedList requestState = (PagedList) paramObject;
        NetworkSpinnerListener listener = (NetworkSpinnerListener) target;
        // A null list leaves the grid untouched.
        if (requestState != null) {
          NetworksHiddenFragment frag = listener.fragment;
          frag.binding.recyclerView.setLayoutManager(new GridLayoutManager(frag.getActivity(), 4));
          frag.binding.recyclerView.addItemDecoration(
              new GridSpacingDecoration(3, AppUtils.convertDpToPx(frag.requireActivity(), 0)));
          // Keeps up to 12 offscreen item views cached, matching the page size used for network
          // paging.
          frag.binding.recyclerView.setItemViewCacheSize(12);
          frag.adapter.submitList(requestState);
          frag.binding.recyclerView.setAdapter(frag.adapter);
        }
        return;
      }
      default: {
        PaymentResult result = (PaymentResult) paramObject;
        PaymentPaypal pp = (PaymentPaypal) target;
        // Only SUCCESS shows the dialog. Both branches hide the loader, so it never stays visible
        // after a result arrives.
        if (result.status == PaymentResult.Status.SUCCESS) {
          pp.binding.loader.setVisibility(View.GONE);
          Dialog dialog = new Dialog(pp);
          // FEATURE_NO_TITLE must be requested before setContentView.
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.dialog_success_payment);
          // Back presses and outside taps cannot close it; only the two buttons wired below can.
          dialog.setCancelable(false);
          Window window = dialog.getWindow();
          // Throws NullPointerException if the dialog has no window, before any layout attribute
          // is touched.
          Objects.requireNonNull(window);
          WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
          com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
          // The dialog fills the screen.
          layoutParams.gravity = Gravity.BOTTOM;
          layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
          layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
          dialog.findViewById(R.id.btn_start_watching)
              .setOnClickListener(new com.appodeal.ads.adapters.iab.unified.o_2(pp, 2));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new RetryClickListener(pp, 3));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
        }
        else {
          pp.binding.loader.setVisibility(View.GONE);
          // Any non-success status, not only an explicit failure, ends here.
          ToastUtils.showError(pp);
        }
        return;
      }
    }
  }
}
