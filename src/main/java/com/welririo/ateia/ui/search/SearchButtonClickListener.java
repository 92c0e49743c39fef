/*
 * A click listener whose action is chosen by kind. The target must match the type cast in that
 * branch. Kind 0 toggles DiscoverFragment's search-history panel. Kind 1 forwards the click to an
 * ad-debugger object. Kind 2 opens a full-screen dialog of streaming titles from HomeFragment2's
 * StreamingGenresViewModel. Kind 3 returns from PasswordForget to the login screen. Any other kind
 * offers EasyPlexMainPlayer a list of external players. The dialog branch follows the same
 * sequence as GenreClickListener: set the selection, switchMap to a paged source, observe, then
 * show.
 */
package com.welririo.ateia.ui.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StreamingGenresPagingFactory;
import app.home.HomeFragment2;
import app.home.ThreeColumnGridObserver;
import app.listeners.ViewAnimations;
import players.LaunchPlayerClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.login.PasswordForget;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel;
import com.applovin.impl.adview.h0_2;

import java.util.ArrayList;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                // History is offered only when the history setting is 1. Any other value just
                // hides the panel.
                if (discoverFragment.settingsManager.getSettings().getSearchHistoryStatus() == 1) {
                    // 8 is View.GONE. A hidden panel brings up suggestions, while a VISIBLE or
                    // INVISIBLE panel is collapsed with an animation.
                    if (discoverFragment.binding.historyLayout.getVisibility() == 8) {
                        discoverFragment.showSuggestions();
                        return;
                    } else {
                        ViewAnimations.collapseView(discoverFragment.binding.historyLayout);
                        return;
                    }
                }
                discoverFragment.binding.historyLayout.setVisibility(View.GONE);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, attributes);
                // This gives a full-screen sheet anchored at the bottom.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment2.requireActivity().getString(R.string.streaming_home));
                // The selection is set before the switchMap is built, so the first observation
                // already queries "streaming".
                homeFragment2.streamingGenresViewModel.selectedGenre.setValue("streaming");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment2.streamingGenresViewModel;
                final LiveData genresLiveData = Transformations.switchMap(streamingGenresViewModel.selectedGenre, new StreamingGenresPagingFactory(streamingGenresViewModel));
                final ThreeColumnGridObserver genresObserver = new ThreeColumnGridObserver(homeFragment2, recyclerView);
                // The observer is bound to the fragment's view lifecycle, and dismissing the
                // dialog removes only this one observer instance. Each opening therefore adds and
                // later removes exactly its own observer.
                genresLiveData.observe(homeFragment2.getViewLifecycleOwner(), genresObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        genresLiveData.removeObserver(genresObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.welririo.ateia.ui.base.ActionClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            case 3:
                PasswordForget passwordForget = (PasswordForget) target;
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                // finish() removes PasswordForget from the back stack, so Back from the login
                // screen does not return to it.
                passwordForget.finish();
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                ArrayList arrayList = new ArrayList();
                arrayList.add("VLC");
                arrayList.add("MX PLAYER");
                arrayList.add("Web Video Caster");
                // The names are copied in list order. That keeps each dialog index aligned with
                // the same entry of arrayList, which LaunchPlayerClickListener receives.
                String[] playerNames = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    playerNames[i] = String.valueOf(arrayList.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                builder.setTitle(easyPlexMainPlayer.getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                builder.setItems(playerNames, new LaunchPlayerClickListener(easyPlexMainPlayer, arrayList));
                builder.show();
                // The bottom sheet is hidden after the chooser is shown, so the chooser stays on
                // screen alone.
                easyPlexMainPlayer.bottomSheetDialog.hide();
                return;
        }
    }
}
