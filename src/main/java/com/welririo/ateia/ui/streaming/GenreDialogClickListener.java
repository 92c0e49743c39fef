/*
 * Runs one of two click actions, chosen by the constructor that built the listener. The first
 * starts an external player for a title and the details activity's current media, then hides a
 * dialog. The second opens a full-screen genre dialog and writes the collection id into the
 * adapter's genre LiveData. switchMap maps that id through MoviesByGenreFunction to a paged list,
 * and an observer fills the dialog's RecyclerView until the dialog is dismissed.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.collections.MediaCollection;
import com.welririo.ateia.ui.base.BaseActivity;
import com.applovin.impl.adview.h0_2;

import mediacollections.MediaCollectionAdapter;
import mediacollections.MoviesByGenreFunction;

import app.ui.listeners2.ReportOrEpisodesObserver;

import streams.StreamLink;

import app.listeners.AppUtils;
import app.listeners.DialogDismissHideListener;

public final class GenreDialogClickListener implements View.OnClickListener {
    /**
     * 0 or 1, fixed by the constructor; what source and collection hold depends on it.
     */
    public final int type;
    public final Object source;
    public final String title;
    /**
     * Holds the Dialog to hide when type is 0, and the MediaCollection whose id is loaded when
     * type is 1.
     */
    public final Object collection;

    /**
     * Builds the type 0 listener; the dialog is stored in the collection field.
     */
    public GenreDialogClickListener(StreamingetailsActivity streamingetailsActivity, String str, StreamLink streamLink, Dialog dialog) {
        this.type = 0;
        this.source = streamingetailsActivity;
        this.title = str;
        this.collection = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.source;
                Media media = streamingetailsActivity.currentMedia;
                AppUtils.launchExternalPlayer(streamingetailsActivity, this.title, media);
                ((Dialog) this.collection).hide();
                return;
            default:
                MediaCollectionAdapter.CollectionViewHolder viewHolder = (MediaCollectionAdapter.CollectionViewHolder) this.source;
                MediaCollectionAdapter mediaCollectionAdapter = viewHolder.owner;
                Dialog dialog = new Dialog(mediaCollectionAdapter.context);
                // The dialog gets no title bar, the genre layout and a transparent background. Its
                // attributes are then set to fill the screen and sit at the bottom, and are
                // applied only after show.
                WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, attributes);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(this.title);
                MutableLiveData<String> genreLiveData = mediaCollectionAdapter.genreLiveData;
                // The id is set before switchMap is observed, so the mapped list is requested as
                // soon as the observer is added.
                genreLiveData.setValue(String.valueOf(((MediaCollection) this.collection).getId()));
                // Observed with the adapter context as lifecycle owner, so that context must be a
                // BaseActivity or the cast fails. The observer is removed when the dialog is
                // dismissed.
                LiveData pagedList = Transformations.switchMap(genreLiveData, new MoviesByGenreFunction(mediaCollectionAdapter));
                // Mode 1 of ReportOrEpisodesObserver gets the row holder and this dialog's
                // RecyclerView to fill.
                ReportOrEpisodesObserver moviesObserver = new ReportOrEpisodesObserver(viewHolder, recyclerView, 1);
                pagedList.observe((BaseActivity) mediaCollectionAdapter.context, moviesObserver);
                dialog.setOnDismissListener(d -> pagedList.removeObserver(moviesObserver));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHideListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
        }
    }

    /**
     * Builds the type 1 listener for a collection row; the title goes into the dialog header.
     */
    public GenreDialogClickListener(MediaCollectionAdapter.CollectionViewHolder viewHolder, String str, MediaCollection mediaCollection) {
        this.type = 1;
        this.source = viewHolder;
        this.title = str;
        this.collection = mediaCollection;
    }
}
