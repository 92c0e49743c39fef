/*
 * Observes a MediaCatalog load for a movie's comments dialog. onNext hands the comments to the
 * activity's mediaLoader adapter, shows or hides the empty view from the adapter's item count,
 * writes the count label and binds the send button; onError only shows the empty view. The send
 * button is bound only here, after a successful load.
 */
package app.moviedetails.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;

import api.models.MediaCatalog;
import app.listeners2.MultiActionClickListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the comments dialog of a movie with the loaded comments: the list, the count, the empty
 * view, and the send button, which posts the typed comment.
 */
public final class CommentsLoadCallback implements Observer<MediaCatalog> {
    public final MovieDetailsActivity activity;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView list;

    public CommentsLoadCallback(MovieDetailsActivity activity, LinearLayout emptyView, TextView countText,
                                FloatingActionButton sendButton, EditText input, String mediaId, RecyclerView list) {
        this.activity = activity;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
    }

    @Override
    public void onNext(MediaCatalog catalog) {
        activity.mediaLoader.setItems(catalog.getComments(), activity, activity.accountManager, activity.adController);
        // The check reads the adapter after setItems: 0 items shows the empty view, and 3 items
        // hides it with View.GONE, which also frees its space in the layout.
        emptyView.setVisibility(activity.mediaLoader.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The label joins the list size and the comments_size string with a space, so 3 comments
        // give "3 " followed by that string.
        countText.setText(catalog.getComments().size() + " " + activity.getString(R.string.comments_size));
        // MultiActionClickListener receives this callback, the input, the media id and the list,
        // with 2 selecting its action; each successful load replaces the button's previous
        // listener.
        sendButton.setOnClickListener(new MultiActionClickListener(this, input, mediaId, list, 2));
    }

    @Override
    public void onError(Throwable e) {
        // The list and the count label keep whatever an earlier load set; only the empty view
        // changes.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
