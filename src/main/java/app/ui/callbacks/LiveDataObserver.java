/*
 * Handles LiveData changes for four screens through one observer class. type picks the branch and
 * how target and the emitted value are cast. The browser branch resets the bookmark flag and menu
 * on each fetch-state change. Two branches forward to static PayPal view methods. The default
 * branch refreshes the favorites adapter and attaches it to the list view.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import java.util.List;

import ui.favorites.FavoriteMoviesAdapter;
import ui.favorites.FavoritesFragment;

/**
 * Generic LiveData observer; the type selects the behaviour.
 */
public final class LiveDataObserver implements Observer {

    public final Object target;
    public final int type;  // 0=Browser fetch state, 1=PayPal billing agreements text, 2=PayPal top banner, other=Favorites list

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.type) {
            case 0:
                BrowserViewModel.DownloadFetchState state = (BrowserViewModel.DownloadFetchState) data;
                BrowserActivity activity = (BrowserActivity) target;
                // The flag is cleared for every state, then the menu is rebuilt to match; only
                // PAGE_FINISHED runs the activity's page-finished handling.
                activity.isBookmarked = false;
                activity.invalidateOptionsMenu();
                if (state == BrowserViewModel.DownloadFetchState.PAGE_FINISHED) {
                    activity.handlePageFinished();
                }
                return;

            case 1:
                PayPalBillingAgreementsTextView agreementsView = (PayPalBillingAgreementsTextView) target;
                BaTextState baTextState = (BaTextState) data;
                PayPalBillingAgreementsTextView.c(agreementsView, baTextState);
                return;

            case 2:
                PayPalTopBannerView topBannerView = (PayPalTopBannerView) target;
                Boolean success = (Boolean) data;
                PayPalTopBannerView.c(topBannerView, success);
                return;

            default:
                List videoList = (List) data;
                FavoritesFragment fragment = (FavoritesFragment) target;
                FavoriteMoviesAdapter movieAdapter = fragment.adapter;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // data arrives.
                FragmentActivity activity2 = fragment.requireActivity();
                // Each emission hands the adapter the new list, the host activity and the
                // fragment, then reports a full data change.
                movieAdapter.items = videoList;
                movieAdapter.context = activity2;
                movieAdapter.fragment = fragment;
                movieAdapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(fragment.adapter);
                // With an empty list, the list view shows emptyView instead of rows.
                fragment.binding.listView.setEmptyView(fragment.binding.emptyView);
        }
    }
}
