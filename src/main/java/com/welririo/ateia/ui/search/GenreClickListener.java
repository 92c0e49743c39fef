/*
 * Opens a bottom-anchored, full-screen dialog that lists the paged titles for one genre when a
 * genre row in the discover style list is tapped. The tap writes the genre id into the adapter's
 * shared loadingState LiveData. A switchMap through SearchPagingFactory turns that id into a paged
 * list. SearchStateObserver kind 0 pushes each list into the adapter's MediaGridAdapter, and that
 * adapter also backs the dialog's RecyclerView. Dismissing the dialog detaches every observer the
 * activity holds on the derived LiveData.
 */
package com.welririo.ateia.ui.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.listeners2.MediaGridAdapter;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.base.BaseActivity;
import com.applovin.impl.adview.h0_2;

public final class GenreClickListener implements View.OnClickListener {
    public final DiscoverStyleAdapter.MainViewHolder holder;
    public final Genre genre;

    public GenreClickListener(DiscoverStyleAdapter.MainViewHolder holder, Genre genre) {
        this.holder = holder;
        this.genre = genre;
    }

    @Override
    public final void onClick(View view) {
        DiscoverStyleAdapter.MainViewHolder mainViewHolder = this.holder;
        DiscoverStyleAdapter discoverStyleAdapter = mainViewHolder.adapter;
        Dialog dialog = new Dialog(discoverStyleAdapter.activity);
        // The layout params returned by this chain are changed below and only written to the
        // window after show().
        WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, attributes);
                // Bottom gravity combined with MATCH_PARENT in both directions makes the dialog
                // cover the whole screen.
                attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        Genre genre = this.genre;
        textView.setText(genre.getName());
        // loadingState belongs to the adapter, so every genre tap writes into the same LiveData.
        // For example, a genre with id 28 sets the value "28" before the switchMap is built, so
        // the first observer sees that id at once.
        MutableLiveData<String> selectedGenre = discoverStyleAdapter.loadingState;
        selectedGenre.setValue(String.valueOf(genre.getId()));
        // switchMap produces nothing until it is observed. A new derived LiveData is built on
        // every click, while the source LiveData stays shared.
        final LiveData liveData = Transformations.switchMap(selectedGenre, new SearchPagingFactory(mainViewHolder));
        final BaseActivity baseActivity = (BaseActivity) discoverStyleAdapter.activity;
        MediaGridAdapter mediaGridAdapter = discoverStyleAdapter.imageLoader;
        // The observer is owned by the activity, not the dialog, so it is removed when the
        // dialog is dismissed.
        liveData.observe(baseActivity, new SearchStateObserver(mediaGridAdapter, 0));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                liveData.removeObservers(baseActivity);
            }
        });
        // Four columns per row. The spacing decoration below is given 0 dp converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(discoverStyleAdapter.activity, 4));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(discoverStyleAdapter.activity, 0)));
        // This is the same adapter instance that SearchStateObserver kind 0 fills through
        // submitList.
        recyclerView.setAdapter(mediaGridAdapter);
        dialog.show();
        // The window attributes are applied after show(), so the gravity, width and height set
        // above take effect on the visible window.
        dialog.getWindow().setAttributes(attributes);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
    }
}
