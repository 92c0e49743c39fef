/*
 * Dispatches one click on action across four cases, each casting owner, items, media and view to
 * its own types. Cases 0 to 2 start playback with the first QualityOption label, in turn through
 * an external player, as an episode stream, or through the stream chooser, and then hide the
 * Dialog held in view. Any other action posts a series comment. If the EditText in items has text,
 * that text and the slug in media go to the API. Otherwise a prompt toast shows.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.listeners2.CastDialogController;
import app.listeners2.LatestEpisodesFragment;
import app.listeners2.StreamSelectionListener;
import app.ui.listeners3.CommentPostedCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.quality.QualityOption;
import repository.ApiClient;
import io.reactivex.schedulers.Schedulers;
import session.AppSession;
import streams.StreamSource;

public final class MultiActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final Object owner;
    public final Object items;
    public final Object media;
    /**
     * Holds a Dialog in cases 0 to 2 and a RecyclerView in the default case.
     */
    public final KeyEvent.Callback view;

    public MultiActionClickListener2(Object owner, Object items, Object media, KeyEvent.Callback view, int action) {
        this.action = action;
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        KeyEvent.Callback viewRef = this.view;
        Object item = this.media;
        switch (action) {
            case 0: {
                AnimeDetailsPresenter.PresenterAdCallback handler = ((QualityChoiceCallback) owner).holder;
                // Uses the presenter's context and session from the QualityChoiceCallback holder.
                // An empty items list throws before the dialog is hidden.
                AppUtils.startExternalPlayer(
                        handler.presenter.context,
                        ((ArrayList<QualityOption>) items).get(0).label,
                        (StreamSource) item,
                        handler.presenter.session);
                ((Dialog) viewRef).hide();
                return;
            }
            case 1: {
                StreamSelectionListener clickListener = (StreamSelectionListener) owner;
                LatestEpisodesFragment.LatestEpisodesAdapter adapter2 = clickListener.host;
                AppSession session = adapter2.fragment.session;
                // The context comes through the listener's adapter and its fragment. The stored
                // LatestEpisodes is what gets streamed.
                AppUtils.startEpisodeStream(
                        adapter2.fragment.context,
                        ((ArrayList<QualityOption>) items).get(0).label,
                        (LatestEpisodes) item);
                ((Dialog) viewRef).hide();
                return;
            }
            case 2: {
                CastDialogController.CastDialogCallback.CastQueueHolder qHolder =
                        ((CastDialogController.CastDialogCallback.CastQueueHolder) owner);
                CastDialogController.CastDialogCallback h = qHolder.queue;
                AppSession session = h.controller.session;
                // Streams the first stream of the Media's first season, so a Media with no seasons
                // or streams throws before hide.
                AppUtils.startStreamChooser(
                        h.controller.context,
                        ((ArrayList<QualityOption>) items).get(0).label,
                        ((Media) item).getSeasons().get(0).getStreams().get(0));
                ((Dialog) viewRef).hide();
                return;
            }
            // Action 3 and every unmatched value land here.
            default: {
                int i = SerieDetailsActivity.NONE;
                EditText editText = (EditText) items;
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                activity.getClass();
                // Only zero-length text counts as empty. Text made only of spaces passes this
                // check and is posted.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    ApiClient apiClient = activity.searchFactory;
                    String editText3 = editText.getText().toString();
                    String slug = (String) item;
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread, so CommentPostedCallback, which receives the EditText and
                    // RecyclerView, runs where views can be changed.
                    apiClient.apiService.addSeriesComment(editText3, slug)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostedCallback(
                                    activity,
                                    editText,
                                    slug,
                                    (RecyclerView) viewRef));
                    // Returning here keeps the empty-text toast below from showing after a post.
                    return;
                }
                AppUtils.showToast(
                        activity.getApplicationContext(),
                        activity.getString(R.string.type_comment));
            }
        }
    }
}
