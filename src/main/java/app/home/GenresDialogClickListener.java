/*
 * Type 0 builds a full-screen, bottom-anchored dialog that shows networks in a three-column grid
 * backed by the fragment's recommendationsHelper. It then requests the network list on the io
 * scheduler. NetworksObserver fills that same adapter on the main thread, so the grid is populated
 * after the dialog is already showing. Any other type forwards the click to the action button of a
 * NetworksHiddenFragment.
 */
package app.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.Window;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import repository.ApiClient;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.player.dialogs.DismissDialogListener;
import app.ui.browse.NetworksHiddenFragment;

import com.welririo.ateia.R;
import androidx.paging.PagedList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GenresDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public GenresDialogClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                PagedList.Config companion = HomeFragment2.pagingConfig;
                final HomeFragment2 fragment = (HomeFragment2) this.fragment;

                Dialog dialog = new Dialog(fragment.requireActivity());

                WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(
                        com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false),
                        Color.TRANSPARENT
                );

                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);

                // Changing these fields alone does not resize the window. They take effect when
                // the params are passed to setAttributes after show().
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView genresMovies = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView mainTitle = (TextView) dialog.findViewById(R.id.movietitle);

                // Three columns, with a spacing decoration given 0 dp converted to pixels.
                genresMovies.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                genresMovies.addItemDecoration(
                        new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0))
                );
                // The adapter instance belongs to the fragment, and NetworksObserver later writes
                // the fetched networks into this same object, which is what fills this grid.
                genresMovies.setAdapter(fragment.recommendationsHelper);

                mainTitle.setText(fragment.requireActivity().getString(R.string.networks));

                ApiClient repo = fragment.userRepository;
                String selectedProfileId = String.valueOf(repo.authManager.getProfile().getId());

                // repo.code() supplies the request argument. Results are observed on the main
                // thread because NetworksObserver updates an adapter bound to views.
                repo.requestApi.getNetworkList(repo.code())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworksObserver(fragment));

                dialog.show();
                dialog.getWindow().setAttributes(lp);

                View btClose = dialog.findViewById(R.id.bt_close);
                // The close button dismisses this dialog through DismissDialogListener in mode 2.
                btClose.setOnClickListener(new DismissDialogListener(dialog, 2));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }

            default: {
                ((NetworksHiddenFragment) fragment).binding.actionButton.performClick();
                break;
            }
        }
    }
}
