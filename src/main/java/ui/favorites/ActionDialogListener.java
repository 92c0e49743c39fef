/*
 * Runs one of three actions when a dialog button is clicked, chosen by the mode given at
 * construction. Mode 0 removes a saved stream in the background, mode 1 plays a stream link, and
 * any other mode plays an episode. Target and payload are cast only in onClick, so each caller
 * must pair the mode with matching types.
 */
package ui.favorites;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callbacks.StreamRemovalTask;
import app.listeners.AppUtils;
import app.ui.listeners3.CommentAdapter;

import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import streams.StreamLink;
import streams.StreamSource;
import ui.favorites.FavoritesFragment.StreamsAdapter;

public final class ActionDialogListener implements View.OnClickListener {

   /**
    * 0 and 1 have their own branches; every other value falls through to the episode branch.
    */
   public final int mode;
   public final Object target;
   public final Object payload;
   public final Dialog dialog;


   public ActionDialogListener(Object target, Object payload, Dialog dialog, int mode)
   {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog currentDialog = this.dialog;
      Object item = this.payload;
      Object owner = this.target;
      switch (this.mode) {
         case 0: {
            StreamsAdapter.StreamViewHolder streamHolder = (StreamsAdapter.StreamViewHolder) owner;
            CompositeDisposable disposables = streamHolder.adapter.disposables;
            StreamRemovalTask removalTask = new StreamRemovalTask(streamHolder, (Stream) item, 1);
            // The removal runs on the io scheduler and its disposable joins the adapter's
            // composite, so clearing that composite cancels a removal that has not started. The
            // dialog closes at once and does not wait for the removal.
            disposables.add(new CompletableFromAction(removalTask).subscribeOn(Schedulers.io()).subscribe());
            currentDialog.dismiss();
            return;
         }
         case 1: {
            Context context = ((CommentAdapter.CommentHolder) owner).adapter.context;
            StreamLink streamLink = (StreamLink) item;
            AppUtils.playStream(context, streamLink.getLink(), streamLink);
            // hide() keeps the dialog so it can be shown again, unlike dismiss() in the removal
            // branch.
            currentDialog.hide();
            return;
         }
         default: {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
            LatestEpisodes episodes = (LatestEpisodes) item;
            AppUtils.playEpisode(activity, episodes.getLink(), episodes);
            currentDialog.hide();
            return;
         }
      }
   }
}
