/*
 * Dispatches a click to one of three actions chosen by kind: removing a history entry, passing a
 * text view and a progress bar to a DialogMaker, or playing a latest episode. owner, payload and
 * target are cast per branch. target is typed as KeyEvent.Callback because both Dialog and View
 * implement that interface.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listeners2.EpisodesAdapter;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import util.PlayerUtils;

public final class MultiActionClickListener3 implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;
    public final KeyEvent.Callback target;

    public MultiActionClickListener3(Object owner, Object payload, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlayerFragment.PlayerFragmentHelper helper = (PlayerFragment.PlayerFragmentHelper) this.owner;
                CompositeDisposable subscriptions = helper.fragment.subscriptions;
                HistoryRemoveTask historyRemoveTask = new HistoryRemoveTask(helper, (History) this.payload);
                // The removal runs on the io scheduler, and its subscription joins the fragment's
                // CompositeDisposable. The dialog is dismissed at once, without waiting for the
                // removal to finish.
                subscriptions.add(new CompletableFromAction(historyRemoveTask).subscribeOn(Schedulers.io()).subscribe());
                ((Dialog) this.target).dismiss();
                return;
            }
            case 1: {
                TextView totalTime = (TextView) this.payload;
                ProgressBar totalProgress = (ProgressBar) this.target;
                // Forwards the clicked view together with the cast text view and progress bar.
                DialogMaker.o((DialogMaker) this.owner, totalTime, totalProgress, view);
                return;
            }
            default: {
                Context context = ((EpisodesAdapter.EpisodeViewHolder) this.owner).adapter.context;
                LatestEpisodes media = (LatestEpisodes) this.payload;
                // Plays the episode's own link, so no quality choice is involved in this branch.
                PlayerUtils.playLatestEpisode(context, media.getLink(), media);
                ((Dialog) this.target).hide();
                return;
            }
        }
    }
}
