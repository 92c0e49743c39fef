/*
 * Routes a click to one of seven actions chosen by the kind value, casting the target to the class
 * each branch expects. Most branches forward the click: auto-connecting, re-clicking a filter or
 * genres button, delegating to a view's static helper, or going back. Kind 2 builds a full-screen
 * dialog listing casters, fed by the fragment's paging data. Any kind other than 0 to 5 seeks the
 * player to the start and hides its bottom sheet.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CastersPagingFactory;

import casters.CastersAdapter;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.search.DiscoverFragment;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.streaming.DialogDismissClickListener;
import com.welririo.ateia.ui.viewmodels.CastersViewModel;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import app.home.GridAdapterObserver;
import app.home.HomeFragment2;

import app.ui.browse.GenresAltFragment;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Cast per branch, so it must match the class the chosen kind expects.
     */
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((EasyPlexEpisodeClickListener) target).autoConnect();
                break;
            case 1:
                ((DiscoverFragment) target).binding.filterButton.performClick();
                break;
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A new dialog is built on every click, each with its own adapter and observer.
                final Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(
                        com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                // The dialog fills the window anchored at the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                final RecyclerView moviesbygenres = dialog.findViewById(R.id.rv_movies_genres);
                final TextView text_movies = dialog.findViewById(R.id.movietitle);
                final CastersAdapter gridAdapter = new CastersAdapter(fragment.requireActivity(), fragment.layoutMode);
                text_movies.setText(R.string.casters);
                // Setting the query to "allCasters" drives the switchMap below, which builds paged
                // casters data for that query through CastersPagingFactory.
                fragment.castersViewModel.query.setValue("allCasters");
                CastersViewModel castersViewModel = fragment.castersViewModel;
                // Observation is bound to the fragment's view lifecycle, so updates stop once the
                // view is destroyed, and when the dialog is dismissed.
                LiveData castersLiveData = Transformations.switchMap(castersViewModel.query, new CastersPagingFactory(castersViewModel));
                // The observer pushes each page list into the new adapter shown by the recycler
                // view.
                GridAdapterObserver castersObserver = new GridAdapterObserver(fragment, moviesbygenres, gridAdapter);
                castersLiveData.observe(fragment.getViewLifecycleOwner(), castersObserver);
                dialog.setOnDismissListener(d -> castersLiveData.removeObserver(castersObserver));
                dialog.show();
                // The edited layout params take effect only once handed back to the window after
                // it is shown.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            case 3: {
               PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) target, v);
                break;
            }
            case 4: {
                ((GenresAltFragment) target).binding.genresButton.performClick();
                break;
            }
            case 5: {
                ((SettingsActivity) target).onBackPressed();
                break;
            }

            default: {
                ((EasyPlexMainPlayer) target).seekToStart();
                ((EasyPlexMainPlayer) target).bottomSheetDialog.hide();
                break;
            }


        }
    }
}
