/*
 * Refreshes the comment section of the series details screen each time a MediaCatalog is emitted.
 * Each emission refills the activity's shared adapter with the catalog's comments and attaches it
 * to the list again. It shows or hides the empty-state view based on the adapter's item count,
 * rewrites the count label, and binds the send button to a new click listener. That listener
 * carries the input field, the series id and the list.
 */
package app.ui.listeners3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import api.models.MediaCatalog;
import app.ui.listeners2.MultiActionClickListener2;

public final class CommentsObserver2 implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String serieId;

    public CommentsObserver2(SerieDetailsActivity serieDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = serieDetailsActivity;
        this.recycler = recyclerView;
        this.emptyView = linearLayout;
        this.countText = textView;
        this.sendButton = floatingActionButton;
        this.input = editText;
        this.serieId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a MediaCatalog. A null emission fails at getComments below.
        MediaCatalog mediaCatalog = (MediaCatalog) obj;
        SerieDetailsActivity activity = this.activity;
        // The adapter stored on the activity is refilled rather than recreated, together with the
        // activity's connectivity and searchFactory objects.
        activity.subscriptions.setData(mediaCatalog.getComments(), this.activity, activity.connectivity, activity.searchFactory);
        this.recycler.setAdapter(activity.subscriptions);
        // The check uses the adapter's count after setData. For example, a catalog with no
        // comments shows the empty view and one comment hides it.
        if (activity.subscriptions.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // The label is the list size, a space, then the localized suffix. Twelve comments give "12
        // " followed by the suffix text.
        this.countText.setText(mediaCatalog.getComments().size() + " " + activity.getString(R.string.comments_size));
        // The send listener is replaced on every emission with mode 3, so it always holds this
        // observer's input, id and list.
        this.sendButton.setOnClickListener(new MultiActionClickListener2(this.activity, this.input, this.serieId, this.recycler, 3));
    }
}
