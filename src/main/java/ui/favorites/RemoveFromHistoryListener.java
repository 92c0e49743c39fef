/*
 * Handles the confirm button of the remove-from-history dialog: it schedules the removal of one
 * series in the background and closes the dialog.
 */
package ui.favorites;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Series;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

public final class RemoveFromHistoryListener implements View.OnClickListener
{

   public final FavoriteSeriesAdapter.SeriesViewHolder holder;
   public final Series series;
   public final Dialog dialog;

   public RemoveFromHistoryListener(FavoriteSeriesAdapter.SeriesViewHolder seriesHolder, Series item, Dialog removeDialog)
   {
      super();
      this.holder = seriesHolder;
      this.series = item;
      this.dialog = removeDialog;
   }

   @Override
   public final void onClick(View view)
   {
      FavoriteSeriesAdapter.SeriesViewHolder seriesHolder;
      CompositeDisposable disposables;
      com.google.android.exoplayer2.analytics.a0_2 removeAction;
      CompletableFromAction observable;
      seriesHolder = this.holder;
      disposables = seriesHolder.adapter.disposables;
      Series item = series;
      removeAction = new com.google.android.exoplayer2.analytics.a0_2(seriesHolder, item);
      // CompletableFromAction defers the action, which was built from the holder and the series,
      // until subscription.
      observable = new CompletableFromAction(removeAction);
      // subscribeOn(io) keeps the action off the main thread. The disposable joins the adapter's
      // composite, so clearing that composite cancels a removal that has not started. With no
      // error callback, a failure goes to RxJava's global error handler.
      disposables.add(observable.subscribeOn(Schedulers.io()).subscribe());
      // The dialog is dismissed right away, before the background removal finishes.
      this.dialog.dismiss();
   }
}
