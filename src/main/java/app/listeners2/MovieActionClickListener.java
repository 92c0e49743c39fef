/*
 * Handles taps on item actions in two modes. Mode 0 treats the item as a Featured entry. When the
 * session demands login and no auth token exists, it shows a toast. Otherwise it fetches the media
 * detail for the entry's id on an I/O thread and delivers the result on the main thread to a
 * MediaObserver2 bound to the holder. Mode 1 treats the item as a Media and opens a bottom
 * confirmation dialog whose delete, cancel and close buttons each get their own listener.
 */
package app.listeners2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import repository.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.listeners2.DialogDismissListener;
import app.ui.favorites.CancelClickListener;
import app.ui.favorites.DeleteHistoryClickListener;
import ui.favorites.FavoriteMoviesAdapter;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.featureds.Featured;

public final class MovieActionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have branches; any other value makes a tap do nothing.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    /**
     * Holder and item types must match the mode, or the casts in onClick throw ClassCastException.
     * Mode 0 needs a CastDialogCallback with a Featured, and mode 1 a MovieViewHolder with a
     * Media.
     */
    public MovieActionClickListener(RecyclerView.ViewHolder holder, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Loads the stream links of the featured item, unless a required login is missing
                CastDialogController.CastDialogCallback detailsFragmentHolder = (CastDialogController.CastDialogCallback) this.holder;
                CastDialogController adapter = detailsFragmentHolder.adapter;

                // Only a loginRequired value of exactly 1 blocks; any other value lets the request
                // through even without a token.
                if (adapter.sessionStore.getSession().getLoginRequired() == 1
                        && adapter.authStore.getSession().getAuthToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    // The numeric id is turned into a string for the request.
                    String id = String.valueOf(((Featured) this.item).getId());
                    ApiClient apiClient = adapter.apiClient;
                    // subscribeOn moves the network call off the main thread, and observeOn lets
                    // the observer update views when the result arrives.
                    apiClient.service.getMediaDetail(id, adapter.sessionStore.getSession().apiKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MediaObserver2(detailsFragmentHolder));
                }
                break;
            case 1:
                // Asks for confirmation before removing the movie from the watch history
                FavoriteMoviesAdapter.MovieViewHolder movieHolder = (FavoriteMoviesAdapter.MovieViewHolder) this.holder;
                movieHolder.getClass();

                FavoriteMoviesAdapter favoriteMoviesAdapter = movieHolder.adapter;
                Dialog dialog = new Dialog(favoriteMoviesAdapter.context);
                Window window = com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false);
                WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
                // The sheet is anchored to the bottom and fills the window.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                Media media = (Media) this.item;
                textView.setText(media.getTitle());
                // The title sits between the two resource strings, with a space only before it.
                textView2.setText(favoriteMoviesAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + favoriteMoviesAdapter.context.getString(R.string.from_your_lists));

                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new DeleteHistoryClickListener(movieHolder, media, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(
                        new CancelClickListener(dialog, 0));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                // The close button is wired after the first show and before the second; the layout
                // attributes are applied after each show.
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
        }
    }
}
