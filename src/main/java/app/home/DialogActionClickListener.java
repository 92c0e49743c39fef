/*
 * Handles three dialog buttons by action code. Action 0 clears history on the fragment's view
 * model, runs a background job on that view model's repository, shows a message and closes the
 * dialog. Action 1 passes a stream link's URL to an external downloader. Any other action opens
 * settings from a series details screen and closes the dialog.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.viewmodels.MoviesListViewModel;

import app.callbacks.MultiCallback;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import download.DownloadAdapter;
import timber.log.Timber;
import io.reactivex.disposables.Disposable;
import repository.ApiClient;
import io.reactivex.schedulers.Schedulers;
import streams.StreamLink;

public final class DialogActionClickListener implements android.view.View.OnClickListener {
   public final Object holder;
   public final Object data;
   public final int action;

   /**
    * As in ActionClickListener, data is stored in holder and extra in data.
    */
   public DialogActionClickListener(int id2, Object data, Object extra) {
      this.action = id2;
      this.holder = data;
      this.data = extra;
   }

   @Override
   public final void onClick(View view) {
      Object data = this.holder;
      Object extra = this.data;
      switch (this.action) {
         case 0: {
            HomeFragment2 fragment = (HomeFragment2) data;
            fragment.moviesViewModel.clearHistory();
            MoviesListViewModel viewModel = fragment.moviesViewModel;
            Timber.d("O resumo foi limpo...", new Object[0]);
            ApiClient repository = viewModel.repository;
            // MultiCallback with code 0 runs as a Completable on io, and its Disposable is added
            // to viewModel.disposables. The confirmation message shows right away, not when that
            // job finishes.
            MultiCallback callback = new MultiCallback(repository, 0);
            Disposable observable = new CompletableFromAction(callback).subscribeOn(Schedulers.io()).subscribe();
            viewModel.disposables.add(observable);
            AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.history_cleared));
            ((Dialog) extra).dismiss();
            break;
         }
         case 1: {
            DownloadAdapter.DownloadViewHolder vh = (DownloadAdapter.DownloadViewHolder) data;
            DownloadAdapter outer = vh.outer;
            StreamLink streamLink = (StreamLink) extra;
            String url = streamLink.getUrl();
            // The link is not resolved here: its URL goes straight out with the adapter's media
            // and player controller.
            AppUtils.openExternalDownloader(outer.context, url, outer.media, outer.playerController, null, false);
            break;
         }
         default: {
            int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
            // data must be a SerieDetailsActivity; it serves as the Context for the settings
            // intent and for starting it.
            Context context = (SerieDetailsActivity) data;
            Intent intent = new Intent(context, SettingsActivity.class);
            context.startActivity(intent);
            ((Dialog) extra).dismiss();
         }
      }

   }
}
