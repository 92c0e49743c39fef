/*
 * One click listener class whose action is picked by type, with untyped fields cast per branch.
 * Type 0 launches a latest episode with the first quality URL, and type 1 launches the media's
 * first stream with the first quality URL; both then hide the dialog passed as extra. Any other
 * type posts a movie comment. The objects passed at construction must match the casts of the
 * chosen type.
 */
package app.listeners2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;

import moviedetails.CommentPostCallback;
import app.moviedetails.listeners.CommentsLoadCallback;
import app.quality.QualityOption;
import app.listeners.AppUtils;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object callback;
    public final Object target;
    public final Object data;
    /**
     * Typed as KeyEvent.Callback so it can hold either a Dialog or a RecyclerView, since both
     * implement that interface; each branch casts it back.
     */
    public final KeyEvent.Callback extra;

    public MultiActionClickListener(Object callback, Object target, Object data, KeyEvent.Callback extra, int type) {
        this.type = type;
        this.callback = callback;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                LatestEpisodesFragment.LatestEpisodesAdapter cb = ((StreamSelectionListener) this.callback).host;
                // Only index 0 of the quality list is read, so the list must not be empty.
                AppUtils.launchEpisode(cb.outer.context, ((QualityOption) ((ArrayList) this.target).get(0)).url, (LatestEpisodes) this.data);
                ((Dialog) this.extra).hide();
                return;
            }
            case 1: {
                CastDialogController.CastDialogCallback obs = ((CastDialogController.CastDialogCallback.HistoryItemWrapper) this.callback).holder;
                AppUtils.launchStream(obs.outer.context, ((QualityOption) ((ArrayList) this.target).get(0)).url, ((Media) this.data).getEpisodeSources().get(0).getStreams().get(0), obs.outer.settingsManager);
                ((Dialog) this.extra).hide();
                return;
            }
            default: {
                CommentsLoadCallback callback = (CommentsLoadCallback) this.callback;
                // Empty input posts nothing and shows a prompt toast. Otherwise the text is posted
                // with data as the second argument on a new thread, and the result is handled on
                // the main thread by CommentPostCallback, which also receives the input field and
                // the list.
                if (!TextUtils.isEmpty(((EditText) this.target).getText().toString())) {
                    callback.activity.resumeStore.api.postMovieComment(((EditText) this.target).getText().toString(), (String) this.data).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostCallback(callback, (EditText) this.target, (String) this.data, (RecyclerView) this.extra));
                }
                else {
                    AppUtils.showToast(callback.activity.getApplicationContext(), callback.activity.getString(R.string.type_comment));
                }
                return;
            }
        }
    }
}
