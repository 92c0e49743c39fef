/*
 * Click handler whose three untyped slots are read according to mode. Mode 0 opens the first
 * source of a latest episode in the parent row's context and hides the dialog. Any other mode
 * posts the text of an EditText as a comment for a media key and passes the dialog to
 * ReportObserver along with the result.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.ReportObserver;
import repository.ApiClient;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int mode;
    /**
     * The slot types depend on mode: for 0, a StreamSelectCallback, a source list and a
     * LatestEpisodes; otherwise, a CommentHolder, an EditText and a String media key. A mismatch
     * throws ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public MultiActionClickListener2(Object f, Object s, Object t, Dialog d, int mode) {
        this.mode = mode;
        this.first = f;
        this.second = s;
        this.third = t;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                final LatestEpisodesAdapter.EpisodeViewHolder holder =
                        ((StreamSelectCallback) first).parent;
                AppUtils.openEpisodeLink(
                        holder.adapter.context,
                        ((QualityOption) ((ArrayList) second).get(0)).url,
                        (LatestEpisodes) third);
                dialog.hide();
                return;
            }
            default: {
                final CommentAdapter.CommentHolder holder = (CommentAdapter.CommentHolder) first;
                final EditText editText = (EditText) second;
                editText.getText();
                // Null text skips the request, but empty text is still sent.
                if (editText.getText() != null) {
                    final CommentAdapter adapter = holder.outer;
                    final ApiClient apiClient = adapter.apiClient;
                    final String userId = adapter.session.get().id;
                    final String commentInput = editText.getText().toString();
                    final String mediaKey = (String) third;
                    // The request runs on IO, and ReportObserver gets the result together with the
                    // dialog on the main thread.
                    apiClient.service
                            .addComment(commentInput, mediaKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportObserver(holder, dialog));
                }
                return;
            }
        }
    }
}
