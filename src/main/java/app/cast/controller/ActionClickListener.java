/*
 * Routes one click to one of four actions picked by type, casting target and data to whatever that
 * action needs. Type 0 hands a download item to an optional item callback, and type 1 fetches a
 * series off the main thread for an observer holding the view holder. Type 2 opens a comments
 * dialog when a session exists and a login snackbar when it does not, and every other type opens
 * settings and dismisses a dialog. Each type must be paired with matching objects, or the casts
 * throw ClassCastException.
 */
package app.cast.controller;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.dialogs.SerieDetailsDismissListener;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.listeners.MultiActionClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.favorites.FavoriteSeriesAdapter;
import ui.favorites.MovieOpenObserver2;

import app.ui.listeners3.CommentsObserver2;

import app.ads.MovieListAdapter;

import comments.CommentsAdapter;

public final class ActionClickListener implements View.OnClickListener {
  // Selects which of the click actions below this listener runs
  public final int type;
  /**
   * Payload for the chosen action: a DownloadItem, Series, Media or Dialog depending on type.
   */
  public final Object data;
  /**
   * The object each action works through, cast per case to an item callback, view holder,
   * SerieDetailsActivity or MovieViewHolder.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    Object obj = this.target;
    Object obj2 = this.data;
    switch (type) {
      case 0:
        DownloadListAdapter.ItemCallback itemCallback = (DownloadListAdapter.ItemCallback) obj;
        // A null callback turns this case into a no-op, so the click is ignored.
        if (itemCallback != null) {
          itemCallback.onItemAction((DownloadItem) obj2);
          return;
        }
        return;
      case 1:
        FavoriteSeriesAdapter.SeriesViewHolder seriesViewHolder = (FavoriteSeriesAdapter.SeriesViewHolder) obj;
        // The lookup runs on the io scheduler and its result arrives on the main thread, so
        // MovieOpenObserver2 receives it on the UI thread.
        seriesViewHolder.adapter.repository.getSerie(((Series) obj2).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieOpenObserver2(seriesViewHolder));
        return;
      case 2:
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj;
        // Only a present session opens the comments dialog; with none, control falls through to
        // the login snackbar below.
        if (serieDetailsActivity.configStore.getSession().get() != null) {
          String id = ((Media) obj2).getId();
          // Each opening replaces the activity's adapter with a fresh one, and its callback is set
          // further down with this media id.
          serieDetailsActivity.subscriptions = new CommentsAdapter();
          Dialog dialog = new Dialog(serieDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.dialog_comments);
          // Not cancelable, so back presses and touches outside the dialog leave it open.
          dialog.setCancelable(false);
          WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
          com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
          // The dialog fills the screen anchored to the bottom.
          params.width = WindowManager.LayoutParams.MATCH_PARENT;
          params.height = WindowManager.LayoutParams.MATCH_PARENT;
          params.gravity = Gravity.BOTTOM;
          RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
          recyclerView.setHasFixedSize(true);
          recyclerView.setNestedScrollingEnabled(false);
          // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
          recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 1, false));
          recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(serieDetailsActivity, 0)));
          serieDetailsActivity.subscriptions.callback = new com.google.firebase.remoteconfig.internal.CommentActionCallback(serieDetailsActivity, id);
          TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
          FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
          EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
          LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
          // Integer.parseInt throws NumberFormatException for a non-numeric media id, before any
          // observer is attached or the dialog is shown.
          serieDetailsActivity.serieViewModel.loadComments(Integer.parseInt(id));
          // The observers are bound to the activity lifecycle; this one and any a post added
          // (CommentPostedCallback) are removed when the dialog is dismissed.
          serieDetailsActivity.serieViewModel.comments.observe(serieDetailsActivity, new CommentsObserver2(serieDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, id));
          dialog.setOnDismissListener(d -> serieDetailsActivity.serieViewModel.comments.removeObservers(serieDetailsActivity));
          dialog.show();
          // The width, height and gravity set above reach the window only through this call, made
          // after show().
          dialog.getWindow().setAttributes(params);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDetailsDismissListener(dialog, 3));
          dialog.show();
          dialog.getWindow().setAttributes(params);
          return;
        }
        ConstraintLayout constraintLayout = serieDetailsActivity.binding.root;
        LiveData<String> stringData = AppUtils.stringData;
        // Empty text with duration 0, which is Snackbar.LENGTH_LONG; the inflated login layout
        // supplies the visible content.
        Snackbar snackbar = Snackbar.make(constraintLayout, "", 0);
        View inflate = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
        View view2 = snackbar.getView();
        // A transparent background and zero padding leave only the inflated layout visible inside
        // the snackbar.
        view2.setBackgroundColor(0);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view2;
        snackbarLayout.setPadding(0, 0, 0, 0);
        inflate.findViewById(R.id.tv_undo).setOnClickListener(new MultiActionClickListener(0, snackbar, serieDetailsActivity));
        // Index 0 puts the custom view first among the snackbar layout's children.
        snackbarLayout.addView(inflate, 0);
        snackbar.show();
        return;
      default:
        // Every type other than 0, 1 and 2 lands here, where target must be a MovieViewHolder and
        // data a Dialog.
        MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder) obj;
        MovieListAdapter movieListAdapter = movieViewHolder.adapter;
        movieListAdapter.context.startActivity(new Intent(movieListAdapter.context, SettingsActivity.class));
        ((Dialog) obj2).dismiss();
        return;
    }
  }

  /**
   * Argument order is type, target, data: the second argument is what each case acts on, the third
   * its payload.
   */
  public ActionClickListener(int i, Object obj, Object obj2) {
    this.type = i;
    this.target = obj;
    this.data = obj2;
  }
}
