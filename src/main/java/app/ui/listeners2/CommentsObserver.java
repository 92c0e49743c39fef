/*
 * Rebuilds the comments section each time a MediaCatalog arrives. The activity's shared adHelper
 * adapter is refilled with the catalog's comments and set again on the RecyclerView. The
 * empty-state layout is shown or hidden from the adapter's item count, and the total label shows
 * how many comments there are. The add button gets a new click listener bound to the message
 * input, the episode id and the list, which replaces the listener from the previous emission.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ClickActionListener;

import api.models.MediaCatalog;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView totalLabel;
    public final FloatingActionButton addButton;
    public final EditText messageInput;
    public final String episodeId;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView commentList, LinearLayout emptyLayout, TextView totalLabel, FloatingActionButton button, EditText input, String id) {
        this.activity = activity;
        this.commentList = commentList;
        this.emptyView = emptyLayout;
        this.totalLabel = totalLabel;
        this.addButton = button;
        this.messageInput = input;
        this.episodeId = id;
    }

    @Override
    public void onChanged(Object o) {
        MediaCatalog info = (MediaCatalog) o;
        // The adapter belongs to the activity and is reused; setItems also receives the activity's
        // comment and media repositories.
        activity.adHelper.setItems(info.getComments(), activity, activity.commentRepository, activity.repository);
        commentList.setAdapter(activity.adHelper);
        // The count is read from the adapter after setItems, so an empty comment list shows the
        // empty layout instead of a blank list.
        if (activity.adHelper.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // For example, 3 comments gives "3 " followed by the comments_size string resource.
        String s = info.getComments().size() + " " + activity.getString(R.string.comments_size);
        totalLabel.setText(s);
        ClickActionListener clickListener = new ClickActionListener(activity, messageInput, episodeId, commentList);
        addButton.setOnClickListener(clickListener);
    }
}
