/*
 * Observer that reacts to LiveData emissions by kind. Paged lists are submitted to a grid adapter,
 * and the currency view receives its Boolean through a static method. A plans catalog opens a
 * full-size, bottom-anchored dialog that lists the plans horizontally. The home fragment and the
 * settings screen build nearly the same plans dialog; the home version also loads the session's
 * splash image into the header image view.
 */
package app.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.ImageView;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.dialogs.DismissClickListener2;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.plans.Plan;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

import java.util.List;

import androidx.paging.PagedList;
import api.models.MediaCatalog;
import app.home.HomeFragment2;
import app.listeners2.MediaGridAdapter;
import app.ui.browse.TabSpinnerListener;
import plans.PlansAdapter;
import imaging.ImageOptions;

/**
 * kind sets the target and value types: 0 is MediaGridAdapter with PagedList, 1 a currency view
 * with Boolean, 2 HomeFragment2 with MediaCatalog, 3 TabSpinnerListener with PagedList, and
 * others SettingsActivity with MediaCatalog.
 */
public final class PlansObserverRouter implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public PlansObserverRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PagedList requestState = (PagedList) obj;
                // Kind 0 ignores null lists, while kind 3 below submits without a null check.
                if (requestState != null) {
                    ((MediaGridAdapter) this.target).submitList(requestState);
                    return;
                }
                return;
            case 1:
                PayPalCurrencyConversionView.c((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                return;
            case 2:
                // The catalog is used without a null check, so a null emission throws
                // NullPointerException at getPlans below.
                MediaCatalog catalog = (MediaCatalog) obj;
                HomeFragment2.Companion stateCompanion = HomeFragment2.Companion;
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the catalog arrives.
                android.app.Dialog dialogPlans = new android.app.Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialogPlans, Window.FEATURE_NO_TITLE, R.layout.dialog_plans_display, true), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialogPlans, lp);
                // This gives a full-size sheet anchored to the bottom.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // recycler_view_plans must exist in dialog_plans_display; otherwise findViewById
                // returns null and the calls that follow throw.
                RecyclerView recyclerView = (RecyclerView) dialogPlans.findViewById(R.id.recycler_view_plans);
                PlansAdapter adapter = new PlansAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                int spacingInPixels = AppUtils.dpToPx(homeFragment.requireActivity(), 0);
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, spacingInPixels));
                recyclerView.setAdapter(adapter);
                List<Plan> plans = catalog.getPlans();
                // plans and session are assigned straight onto the adapter fields, so
                // notifyDataSetChanged is what makes the list redraw with them.
                adapter.plans = plans;
                adapter.session = homeFragment.appSession;
                adapter.notifyDataSetChanged();
                ImageView splashImage = (ImageView) dialogPlans.findViewById(R.id.splash_image);
                FragmentActivity activity = homeFragment.requireActivity();
                ((GlideRequestBuilder) ((GlideRequestManager) com.bumptech.glide.Glide.with(activity)).asDrawable().load(homeFragment.appSession.current().getSplashImage())).centerCrop().apply(ImageOptions.defaults()).dontAnimate().into(splashImage);
                dialogPlans.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialogPlans, 3));
                dialogPlans.show();
                // lp is applied after show, giving a full-width, full-height window with bottom
                // gravity.
                dialogPlans.getWindow().setAttributes(lp);
                return;
            case 3:
                PagedList requestState2 = (PagedList) obj;
                ((TabSpinnerListener) this.target).fragment.adapter.submitList(requestState2);
                return;
            default:
                MediaCatalog catalog2 = (MediaCatalog) obj;
                int i = SettingsActivity.initialFlag;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.getClass();
                // Same plans dialog as kind 2, but built on the settings activity and explicitly
                // cancelable. It uses the user manager as the adapter session, loads no splash
                // image, and wires a different close listener.
                Dialog dialogPlans2 = new Dialog(settingsActivity);
                dialogPlans2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogPlans2.setContentView(R.layout.dialog_plans_display);
                dialogPlans2.setCancelable(true);
                WindowManager.LayoutParams lp2 = androidx.datastore.preferences.protobuf.e_2.setBackground(dialogPlans2.getWindow(), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialogPlans2, lp2);
                lp2.gravity = Gravity.BOTTOM;
                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView2 = (RecyclerView) dialogPlans2.findViewById(R.id.recycler_view_plans);
                PlansAdapter adapter2 = new PlansAdapter();
                recyclerView2.setLayoutManager(new LinearLayoutManager(settingsActivity, RecyclerView.HORIZONTAL, false));
                int spacingInPixels2 = AppUtils.dpToPx(settingsActivity, 0);
                recyclerView2.addItemDecoration(new GridSpacingDecoration(1, spacingInPixels2));
                recyclerView2.setAdapter(adapter2);
                List<Plan> plans2 = catalog2.getPlans();
                adapter2.plans = plans2;
                adapter2.session = settingsActivity.userManager;
                adapter2.notifyDataSetChanged();
                dialogPlans2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialogPlans2, 6));
                dialogPlans2.show();
                dialogPlans2.getWindow().setAttributes(lp2);
                return;
        }
    }
}
